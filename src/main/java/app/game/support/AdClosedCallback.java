/*
 * Reacts to the game interstitial leaving the screen. On dismissal it drops the activity's ad
 * reference and calls onInterstitialClosed. If the activity is still running and more than six
 * days have passed since the stored TIME_FROM_DIALOG_ADS_SHOWN time, it also shows an OptionDialog
 * whose action opens the billing screen. A failure to show only drops the reference.
 */
package app.game.support;

import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenvalor.truthordare.ui.game.GameActivity;

import prefs.PreferenceHolder;

import app.dialog.OptionDialog;

import java.util.concurrent.TimeUnit;

/**
 * Mode 0 serves GameActivity.
 */
public final class AdClosedCallback extends FullScreenContentCallback {
    public final int mode;
    public final Object target;

    public AdClosedCallback(GameActivity activity) {
        super();
        // This is the only constructor, so mode is 0 and only the case 0 branches run.
        this.mode = 0;
        this.target = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                GameActivity activity = (GameActivity) this.target;
                activity.interstitialAd = null;
                // The saved time defaults to 0, so the first dismissal passes the check; six days
                // is 518,400,000 ms.
                activity.onInterstitialClosed();
                // Offer the billing dialog at most once every six days
                if (!activity.isFinishing() && System.currentTimeMillis() - activity.getAppComponent().getPreferences().sharedPreferences.getLong("TIME_FROM_DIALOG_ADS_SHOWN", 0L) > TimeUnit.DAYS.toMillis(6L)) {
                    Dialog dialog = new OptionDialog((Context) activity, new RateAndBillingAction(activity, 1));
                    PreferenceHolder preferences = activity.getAppComponent().getPreferences();
                    // The time is stored before the dialog shows, so the next six-day window
                    // starts from this offer; putLong takes the value first and the key second.
                    preferences.putLong(System.currentTimeMillis(), "TIME_FROM_DIALOG_ADS_SHOWN");
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        switch (mode) {
            // Unlike dismissal, no closing call or dialog follows here.
            case 0:
                ((GameActivity) this.target).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                break;
        }
    }
}
