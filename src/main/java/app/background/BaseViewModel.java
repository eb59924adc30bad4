package app.background;

import W4.E_2;
import W4.X_2;
import W4.u_2;
import W4.w_2;

import android.util.Log;

import androidx.lifecycle.Q_2;

import com.google.android.gms.internal.measurement.H1_2;

import kotlin.LazyThreadSafetyMode;

import prefs.PreferenceHolder;
import prefs.PreferenceStore;

import billing.BillingManager;

public abstract class BaseViewModel extends Q_2 implements u_2, C5.a_2 {

    public final Object prefsLazy;
    public final Object settingsLazy;
    public final Object trackerLazy;
    public final X_2 job;
    public final A4.i_2 coroutineContext;

    @Override
    public final B5.a_2 b() {
        B5.a_2 koin = D5.a_2.b;
        if (koin != null) {
            return koin;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    /**
     * Cancels the job, stopping every coroutine started on this view model's context.
     */
    @Override
    public final void c() {
        this.job.d(null);
    }

    public BaseViewModel() {
        this.job = w_2.c();
        // SYNCHRONIZED makes each dependency initialise at most once, even when read from several
        // threads.
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;

        // Dependencies are resolved lazily from Koin
        this.prefsLazy = H1_2.q(threadSafetyMode, new ServiceProvider(this, 0));
        this.settingsLazy = H1_2.q(threadSafetyMode, new ServiceProvider(this, 1));
        this.trackerLazy = H1_2.q(threadSafetyMode, new ServiceProvider(this, 2));

        // Forces the tracker lookup during construction, so Koin must already be started before
        // any view model is created.
        BillingManager tracker = getTracker();
        tracker.getClass();
        Log.d("EVENT", "Check call");

        d5.e_2 modeConfig = E_2.a;
        d5.d_2 appMode = d5.d_2.u;
        appMode.getClass();
        // Built after job is set, so the context carries this view model's job.
        this.coroutineContext = F5.c_2.k(appMode, this.job);
    }

    public final BillingManager getTracker() {
        return (BillingManager) ((w4.c_2) this.trackerLazy).getValue();
    }

    public final PreferenceHolder getPrefs() {
        return (PreferenceHolder) ((w4.c_2) this.prefsLazy).getValue();
    }

    public final PreferenceStore getSettings() {
        return (PreferenceStore) ((w4.c_2) this.settingsLazy).getValue();
    }

    @Override
    public final A4.i_2 g() {
        return this.coroutineContext;
    }
}
