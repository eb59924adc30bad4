/*
 * Row holder for BaseListAdapter, which passes each item to bind as an untyped Object.
 */
package app.background;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(Object data);

    public BaseViewHolder(View view) {
        super(view);
    }
}
