package app.dialog;

import android.view.View;

import K4.l_2;

import w4.q_2;

/**
 * Action 0 dismisses and then runs the dialog's callback. Any other action only dismisses.
 */
public final class SimpleDialogListener implements l_2 {
    public final int action;
    public final SimpleDialog dialog;

    public SimpleDialogListener(SimpleDialog simpleDialog, int i) {
        this.action = i;
        this.dialog = simpleDialog;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.action;
        View view = (View) obj;
        switch (i) {
            case 0:
                SimpleDialog this$0 = this.dialog;
                this$0.dismiss();
                // Dismiss comes first, so the callback runs with the dialog already closed.
                this$0.callback.a();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return q_2.a;
    }
}
