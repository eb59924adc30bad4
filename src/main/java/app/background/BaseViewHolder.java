package app.background;

import android.view.View;

import k0.X_2;

public abstract class BaseViewHolder extends X_2 {
    /**
     * Receives the item stored in BaseListAdapter.items at the holder's position.
     */
    public abstract void bind(Object data);

    public BaseViewHolder(View view) {
        super(view);
    }
}
