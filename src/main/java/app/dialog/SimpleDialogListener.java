/*
 * Click handler for SimpleDialog's simple layout. Action 0 dismisses, runs the callback and, for
 * variant 3, also starts LoyaltyActivity; any other action only dismisses.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.zenvalor.truthordare.ui.loyalty.LoyaltyActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SimpleDialogListener implements Function1 {
    public final int action;
    public final SimpleDialog dialog;

    public SimpleDialogListener(SimpleDialog simpleDialog, int i) {
        this.action = i;
        this.dialog = simpleDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        switch (i) {
            case 0:
                SimpleDialog this$0 = this.dialog;
                // Dismissal comes first, then the callback, then the optional new screen. The
                // dialog's own context builds the Intent and starts the activity, so the loyalty
                // screen opens on top of whatever hosts the dialog.
                this$0.dismiss();
                this$0.callback.invoke();
                // The loyalty offer (kind 3) leads to its screen.
                if (this$0.variant == 3) {
                    this$0.getContext().startActivity(new Intent(this$0.getContext(), LoyaltyActivity.class));
                }
                break;
            default:
                this.dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
