/*
 * Click handler for the close and negative buttons of OptionDialog's game-option layout. Its
 * behaviour is fixed by the action code given at construction.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.game.support.RateAndBillingAction;

public final class OptionDialogListener implements Function1 {
    public final int action;
    public final OptionDialog dialog;

    public OptionDialogListener(OptionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        // Action 0 dismisses, then runs the callback as a RateAndBillingAction; the cast throws if
        // the dialog holds any other callback type. Other codes only dismiss.
        switch (i) {
            case 0:
                OptionDialog this$0 = this.dialog;
                this$0.dismiss();
                RateAndBillingAction rateAndBillingAction = (RateAndBillingAction) this$0.callback;
                rateAndBillingAction.invoke();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
