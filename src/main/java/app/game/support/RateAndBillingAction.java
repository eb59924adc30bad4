/*
 * Runs one of the game screen's follow-up actions. Kind 0 records WAS_RATED in preferences and
 * opens the app's store listing through a market URI, showing a toast if no app can open it. Kind
 * 1 and any other value start BillingActivity. Every branch returns Unit.
 */
package app.game.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;
import com.zenvalor.truthordare.ui.game.GameActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RateAndBillingAction implements Function0 {
    /**
     * 0 is the rating action; AdClosedCallback passes 1.
     */
    public final int kind;
    public final GameActivity activity;

    public RateAndBillingAction(GameActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int idx = this.kind;
        Unit unit = Unit.INSTANCE;
        GameActivity activity = this.activity;
        switch (idx) {
            case 0:
                // The flag is saved before the launch, so it stays set even when no store app
                // opens.
                activity.getAppComponent().getPreferences().putBoolean("WAS_RATED", true);
                Uri parse = Uri.parse("market://details?id=com.example.partygame");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // startActivity throws ActivityNotFoundException when no app handles the VIEW
                // intent.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    activity.showToast("unable to find market app");
                }
                return unit;
            case 1:
                activity.startActivity(new Intent(activity, BillingActivity.class));
                return unit;
            // Behaves the same as kind 1.
            default:
                activity.startActivity(new Intent(activity, BillingActivity.class));
                return unit;
        }
    }
}
