package app.ui.dialog;

import app.runtime.Preconditions;
import app.callback.GameCallback;

import android.view.View;

import com.zenvalor.truthordare.ui.game.GameActivity;

/**
 * Index 0 picks the first option; any other index picks the second. Both go through the host's
 * callback, which must be a GameActivity or the cast throws.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int index;
    public final PackSettingsFragment host;

    public ViewClickHandler(PackSettingsFragment fragment, int index) {
        this.index = index;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                GameCallback callback = this.host.mCallback;
                // mCallback must be set before any click. If it is not, throwUninitialized throws,
                // so the throw null after it is never reached.
                if (callback == null) {
                    Preconditions.throwUninitialized("mCallback");
                    throw null;
                }
                GameActivity gameActivity = (GameActivity) callback;
                gameActivity.pickFirstOption();
                return;
            }
            default: {
                GameCallback callback = this.host.mCallback;
                if (callback == null) {
                    Preconditions.throwUninitialized("mCallback");
                    throw null;
                }
                GameActivity gameActivity2 = (GameActivity) callback;
                gameActivity2.pickSecondOption();
                return;
            }
        }
    }
}
