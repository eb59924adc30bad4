package recycler;

import android.view.View;

import app.background.BaseViewHolder;

/** The player rows' view holder type (PlayerViewHolder, SetupPlayerViewHolder). */
public abstract class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
