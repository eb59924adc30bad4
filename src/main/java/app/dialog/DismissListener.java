package app.dialog;

import android.view.View;

import app.game2.UnlockCheck;

import K4.l_2;

import w4.q_2;

/**
 * Action 0 dismisses and then runs the unlock callback; any other action only dismisses the
 * dialog.
 */
public final class DismissListener implements l_2 {
    public final int action;
    public final OptionDialog dialog;

    public DismissListener(OptionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.action;
        View view = (View) obj;
        switch (i) {
            case 0:
                OptionDialog this$0 = this.dialog;
                this$0.dismiss();
                // This cast holds only when the dialog was built with the UnlockCheck constructor.
                UnlockCheck unlockCallback = (UnlockCheck) this$0.callback;
                unlockCallback.a();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return q_2.a;
    }
}
