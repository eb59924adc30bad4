package app.dialog;

import android.view.View;

import K4.l_2;

import app.chooser.ChooserCallback;

import w4.q_2;

/**
 * Action 0, on the close button, dismisses and then runs the chooser callback. Other actions only
 * dismiss.
 */
public final class ChooserDialogListener implements l_2 {
    public final int action;
    public final OptionDialog dialog;

    public ChooserDialogListener(OptionDialog optionDialog, int i) {
        this.action = i;
        this.dialog = optionDialog;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.action;
        View view = (View) obj;
        switch (i) {
            case 0:
                OptionDialog this$0 = this.dialog;
                this$0.dismiss();
                // This cast holds only for dialogs built with a ChooserCallback constructor.
                ChooserCallback chooserCallback = (ChooserCallback) this$0.callback;
                chooserCallback.a();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return q_2.a;
    }
}
