/*
 * Opens BillingActivity from the custom task screen when called as a no-argument function. The
 * kind given at construction doesn't change the outcome: both switch branches build the same
 * intent, start the activity and return Unit.
 */
package app.customtask;

import android.content.Intent;

import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BillingLauncher implements Function0 {
    public final int kind;
    public final CustomTaskActivity activity;

    public BillingLauncher(CustomTaskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CustomTaskActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int requestCode = CustomTaskActivity.requestCode;
                    // A plain intent with no extras, started without asking for a result, so
                    // nothing is passed back to the custom task activity.
                    activity.startActivity(new Intent(activity, BillingActivity.class));
                    return unit;
                }
            default:
                {
                    int requestCode = CustomTaskActivity.requestCode;
                    activity.startActivity(new Intent(activity, BillingActivity.class));
                    return unit;
                }
        }
    }
}
