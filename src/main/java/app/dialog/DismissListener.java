/*
 * Click handler for the positive and negative buttons of OptionDialog's unlock layout. The action
 * code set at construction picks the behaviour.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DismissListener implements Function1 {
    public final int action;
    public final OptionDialog dialog;

    public DismissListener(OptionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        // Action 0, given to the positive button, dismisses and then runs the function passed to
        // the dialog as unlockCheck. Any other code, given to negative, only dismisses.
        switch (i) {
            case 0:
                OptionDialog this$0 = this.dialog;
                this$0.dismiss();
                Function0 unlockCallback = this$0.callback;
                unlockCallback.invoke();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
