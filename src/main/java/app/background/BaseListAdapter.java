/*
 * RecyclerView adapter whose item count is the size of items, and which binds each position by
 * passing items.get(position) to the holder's bind.
 */
package app.background;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(this.items.get(position));
    }
}
