/*
 * Receives the result of loading the game interstitial and stores it on the activity. A mode 0
 * failure clears the ad and starts one more load with a mode 1 callback, leaving the adsReady flag
 * untouched until that retry ends. A failure in any other mode clears the ad and sets adsReady. A
 * successful load in any mode sets adsReady and stores the ad.
 */
package app.game.support;

import L4.j;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.game.GameActivity;

public final class InterstitialCallback extends InterstitialAdLoadCallback {
    /**
     * 0 is the first load attempt; any other value is treated as the retry.
     */
    public final int mode;
    public final GameActivity activity;

    public InterstitialCallback(GameActivity gameActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = gameActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0:
                GameActivity activity = this.activity;
                // Cleared so that no earlier ad stays on the activity while the retry runs.
                activity.interstitialAd = null;
                String string = activity.getString(R.string.interAd);
                // Mode 1 makes a second failure end the loading instead of retrying again.
                InterstitialCallback callback = new InterstitialCallback(activity, 1);
                AdRequest request = new AdRequest.Builder().build();
                InterstitialAd.load(activity, string, request, callback);
                break;
            // Reached by mode 1 and by any other non-zero mode.
            default:
                this.activity.interstitialAd = null;
                // Loading is over without an ad: the round goes on.
                this.activity.setAdsReady(true);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        // Both modes store the loaded ad on the activity in the same way; the round can go on.
        this.activity.setAdsReady(true);
        switch (mode) {
            case 0: {
                InterstitialAd ad = obj;
                j.e(ad, "interstitialAd");
                this.activity.interstitialAd = ad;
                break;
            }
            default: {
                InterstitialAd ad = obj;
                j.e(ad, "interstitialAd");
                this.activity.interstitialAd = ad;
            }
        }
    }
}
