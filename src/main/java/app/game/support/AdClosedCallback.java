package app.game.support;

import D1.t_2;

import N1.k_2;

import P1.j;

import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;

import c2.n_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.br;
import com.zenvalor.truthordare.ui.game.GameActivity;

import g2.y_2;

import prefs.PreferenceHolder;

import app.dialog.OptionDialog;

import java.util.concurrent.TimeUnit;

/**
 * Mode 0 serves GameActivity. Mode 1 forwards close and open events to the mediation listener. The
 * adapter argument is not kept.
 */
public final class AdClosedCallback extends t_2 {
    public final int mode;
    public final Object target;

    public AdClosedCallback(GameActivity activity) {
        super();
        this.mode = 0;
        this.target = activity;
    }

    public AdClosedCallback(AbstractAdViewAdapter adapter, j listener) {
        super();
        this.mode = 1;
        this.target = listener;
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0:
                GameActivity activity = (GameActivity) this.target;
                // Dropped so a shown ad is never reused and a new one has to be loaded.
                activity.interstitialAd = null;
                activity.onInterstitialClosed();
                // Offer the billing dialog at most once every six days
                if (!activity.isFinishing() && System.currentTimeMillis() - activity.getAppComponent().getPreferences().sharedPreferences.getLong("TIME_FROM_DIALOG_ADS_SHOWN", 0L) > TimeUnit.DAYS.toMillis(6L)) {
                    // A missing timestamp reads as 0, so the first close always passes; six days
                    // is 518,400,000 ms. isFinishing keeps the dialog off an activity that is
                    // going away.
                    Dialog dialog = new OptionDialog((Context) activity, new RateAndBillingAction(activity, 1));
                    PreferenceHolder preferences = activity.getAppComponent().getPreferences();
                    // The time is saved before show, so the window restarts even if the dialog is
                    // dismissed at once.
                    preferences.putLong(System.currentTimeMillis(), "TIME_FROM_DIALOG_ADS_SHOWN");
                    dialog.show();
                }
                break;
            default:
                j listener = (j) this.target;
                y_2.d("#008 Must be called on the main UI thread.");
                k_2.d("Adapter called onAdClosed.");
                // A RemoteException is logged and swallowed, so the close handling still
                // completes.
                try {
                    ((Qa) ((br) listener).t).b();
                } catch (RemoteException e) {
                    k_2.k("#007 Could not call remote method.", e);
                }
        }
    }

    @Override
    public void c(n_2 error) {
        // Only mode 0 reacts, by dropping the ad reference.
        switch (mode) {
            case 0:
                ((GameActivity) this.target).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void e() {
        // Mode 0 has nothing to do when the ad opens.
        switch (mode) {
            case 0:
                break;
            default:
                j listener = (j) this.target;
                y_2.d("#008 Must be called on the main UI thread.");
                k_2.d("Adapter called onAdOpened.");
                try {
                    ((Qa) ((br) listener).t).s();
                } catch (RemoteException e) {
                    k_2.k("#007 Could not call remote method.", e);
                }
        }
    }
}
