package app.game.support;

import D1.e_2;
import D1.f_2;
import D1.k_2;

import L4.j;

import O1.a_2;
import O1.b_2;

import com.google.android.gms.internal.ads.ha;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.game.GameActivity;

/**
 * Mode 0 handles the first load and mode 1 the single retry.
 */
public final class InterstitialCallback extends b_2 {
    public final int mode;
    public final GameActivity activity;

    public InterstitialCallback(GameActivity gameActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = gameActivity;
    }

    @Override
    public final void b(k_2 error) {
        // On error both modes clear the stale ad. Only mode 0 asks again, with a mode 1 callback,
        // so loading stops after one retry.
        switch (mode) {
            case 0:
                GameActivity activity = this.activity;
                activity.interstitialAd = null;
                String string = activity.getString(R.string.interAd);
                e_2 builder = new e_2(0);
                InterstitialCallback callback = new InterstitialCallback(activity, 1);
                f_2 request = new f_2(builder);
                a_2.a(activity, string, request, callback);
                break;
            default:
                this.activity.interstitialAd = null;
        }
    }

    @Override
    public final void d(Object obj) {
        // Both modes store the loaded ad on the activity in the same way.
        switch (mode) {
            case 0: {
                a_2 ad = (a_2) obj;
                j.e(ad, "interstitialAd");
                this.activity.interstitialAd = (ha) ad;
                break;
            }
            default: {
                a_2 ad = (a_2) obj;
                j.e(ad, "interstitialAd");
                this.activity.interstitialAd = (ha) ad;
            }
        }
    }
}
