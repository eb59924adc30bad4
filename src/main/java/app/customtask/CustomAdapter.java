/*
 * Lists Item objects as item_custom rows. Binding takes the shown text and the preselected gender
 * from which of the man and woman texts are non-empty. It then wires the radio group and the
 * delete view to the two callbacks given at construction, passing the row's position at click
 * time.
 */
package app.customtask;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.GenderType;
import com.zenvalor.truthordare.db.models.Item;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The user's own questions or tasks, one row each: the text, who it is for (an item with text on
 * one side only is for boys or for girls, with both for all) and a delete button. A gender choice
 * goes to itemClick(item, GenderType, position), a delete to itemLongClick(position, item).
 */
public final class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.Holder> {
    public final Function3 itemClick;
    public final Function2 itemLongClick;
    /**
     * Filled or replaced from outside; getItemCount treats null as an empty list.
     */
    public List items = new ArrayList();

    public CustomAdapter(Function3 itemClick, Function2 itemLongClick) {
        this.itemClick = itemClick;
        this.itemLongClick = itemLongClick;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        final RadioGroup gender;
        final View delete;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.tvCustomText);
            gender = view.findViewById(R.id.rgCustomGender);
            delete = view.findViewById(R.id.tvCustomDelete);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Item item = (Item) items.get(position);
        // Null and empty count alike; an item with both texts empty is treated as for all and
        // shows its woman text, which is then null or empty.
        boolean forBoys = item.getMan() != null && !item.getMan().isEmpty();
        boolean forGirls = item.getWoman() != null && !item.getWoman().isEmpty();
        holder.text.setText(forBoys ? item.getMan() : item.getWoman());
        // The listener is removed before check, so setting the saved choice on a recycled row does
        // not fire itemClick for that row's old item.
        holder.gender.setOnCheckedChangeListener(null);
        // Man text only selects Boys, woman text only selects Girls, and both or neither select
        // All.
        holder.gender.check(forBoys && !forGirls ? R.id.rbCustomBoys : forGirls && !forBoys ? R.id.rbCustomGirls : R.id.rbCustomAll);
        holder.gender.setOnCheckedChangeListener((group, checkedId) -> {
            // Any id other than the two gender buttons maps to NONE, so the All button gives NONE.
            GenderType type = checkedId == R.id.rbCustomBoys ? GenderType.BOY
                    : checkedId == R.id.rbCustomGirls ? GenderType.GIRL : GenderType.NONE;
            // The position is read when the click happens, so a row that has moved since binding
            // reports where it is now.
            itemClick.invoke(item, type, holder.getBindingAdapterPosition());
        });
        // The delete view uses a plain click, yet it calls itemLongClick, with the position first
        // and the item second, the reverse of itemClick's order.
        holder.delete.setOnClickListener(v -> itemLongClick.invoke(holder.getBindingAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
