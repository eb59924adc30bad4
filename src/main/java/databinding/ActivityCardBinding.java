/*
 * Holds the game screen's views, each one looked up by id in the inflated LinearLayout root. The
 * constructor is private and the class final, so inflate is the only way to get a binding, and
 * every field comes from that one inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenvalor.truthordare.R;

/** View binding of layout activity_card (the game screen). */
public final class ActivityCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivDice;
    public final TextView ftType;
    public final TextView ftName;
    public final View progressBar;
    public final FrameLayout flContainer;
    public final FrameLayout flAds;

    /**
     * findViewById also checks the root itself as well as its descendants, and each field is set
     * once here and never reassigned.
     */
    private ActivityCardBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.ivDice = rootView.findViewById(R.id.ivDice);
        this.ftType = rootView.findViewById(R.id.ftType);
        this.ftName = rootView.findViewById(R.id.ftName);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.flContainer = rootView.findViewById(R.id.flContainer);
        this.flAds = rootView.findViewById(R.id.flAds);
    }

    /**
     * The layout is inflated with no parent and not attached, so the caller must add getRoot() to
     * a container itself. The cast fails if the layout's root is not a LinearLayout.
     */
    public static ActivityCardBinding inflate(LayoutInflater inflater) {
        return new ActivityCardBinding((LinearLayout) inflater.inflate(R.layout.activity_card, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
