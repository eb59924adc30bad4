/*
 * Feeds ViewPager2 the onboarding pages from the public items list. onCreateViewHolder inflates
 * item_boarding, and PageHolder looks up its three views once. onBindViewHolder then copies the
 * BoardingItem at that position into those views.
 */
package boarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.truthordare.R;

import java.util.ArrayList;

/** The onboarding pages of the ViewPager2: each shows its picture, title and description. */
public final class BoardingAdapter extends RecyclerView.Adapter<BoardingAdapter.PageHolder> {
    /**
     * Callers fill this list directly and the adapter does not observe it, so changes made after
     * the pager has drawn show only after a notify call.
     */
    public final ArrayList<BoardingItem> items = new ArrayList<>();

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boarding, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        BoardingItem item = items.get(position);
        holder.image.setImageResource(item.image);
        holder.title.setText(item.title);
        holder.description.setText(item.description);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView description;

        PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivBoarding);
            title = view.findViewById(R.id.tvBoardingTitle);
            description = view.findViewById(R.id.tvBoardingDescription);
        }
    }
}
