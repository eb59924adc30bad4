package app.background;

import java.util.ArrayList;

import k0.X_2;
import k0.y_2;

public abstract class BaseListAdapter extends y_2 {
    public final ArrayList items = new ArrayList();

    @Override
    public final int a() {
        return this.items.size();
    }

    /**
     * The holder must be a BaseViewHolder, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void c(X_2 holder, int position) {
        ((BaseViewHolder) holder).bind(this.items.get(position));
    }
}
