/*
 * Click handler that OptionDialog attaches to the close and negative buttons of its add-level
 * layout. The action code is fixed at construction and decides what a click does.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.chooser.ChooserCallback;

import kotlin.Unit;

public final class ChooserDialogListener implements Function1 {
    public final int action;
    public final OptionDialog dialog;

    public ChooserDialogListener(OptionDialog optionDialog, int i) {
        this.action = i;
        this.dialog = optionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        // Action 0 dismisses first and then runs the callback. That callback must be a
        // ChooserCallback, or the cast throws ClassCastException. Any other code only dismisses
        // and leaves the callback unrun.
        switch (i) {
            case 0:
                OptionDialog this$0 = this.dialog;
                this$0.dismiss();
                ChooserCallback chooserCallback = (ChooserCallback) this$0.callback;
                chooserCallback.invoke();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
