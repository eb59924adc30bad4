package app.dialog;

import android.view.View;

import K4.l_2;

import w4.q_2;

import app.game.support.RateAndBillingAction;

public final class OptionDialogListener implements l_2 {
    public final int action;
    public final OptionDialog dialog;

    public OptionDialogListener(OptionDialog dialog, int action) {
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
                RateAndBillingAction rateAndBillingAction = (RateAndBillingAction) this$0.callback;
                rateAndBillingAction.a();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return q_2.a;
    }
}
