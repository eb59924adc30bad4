/*
 * Click handler that SimpleDialog attaches to the close and negative buttons of its variant-1
 * layout. Its behaviour is chosen by a fixed action code.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DialogConfirmListener implements Function1 {
    public final int action;
    public final SimpleDialog dialog;

    public DialogConfirmListener(SimpleDialog simpleDialog, int i) {
        this.action = i;
        this.dialog = simpleDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        // Action 0 dismisses and then runs the dialog's callback. Every other code only dismisses,
        // so the callback never runs from the negative button.
        switch (i) {
            case 0:
                SimpleDialog this$0 = this.dialog;
                this$0.dismiss();
                this$0.callback.invoke();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
