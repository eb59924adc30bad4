/*
 * View model base that supplies preferences, settings and a billing manager from the Koin root
 * scope through lazies, and runs its coroutines on the IO dispatcher until onCleared cancels the
 * job. Each lazy is backed by a ServiceProvider with index 0, 1 or 2, and that index picks the
 * type to fetch. The constructor reads the billing manager at once, so Koin must be started and
 * able to provide a BillingManager before any subclass is built.
 */
package app.background;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import prefs.PreferenceHolder;
import prefs.PreferenceStore;

import billing.BillingManager;

public abstract class BaseViewModel extends ViewModel implements CoroutineScope, KoinComponent {

    public final Lazy prefsLazy;
    public final Lazy settingsLazy;
    public final Lazy trackerLazy;
    public final CompletableJob job;
    public final CoroutineContext coroutineContext;

    @Override
    public final Koin getKoin() {
        // Throws IllegalStateException when Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCleared() {
        // Cancelling the job stops every coroutine launched in this scope once the view model is
        // cleared.
        this.job.cancel(null);
    }

    public BaseViewModel() {
        this.job = JobKt.Job(null);
        // SYNCHRONIZED makes each dependency resolve at most once, even when it is first read from
        // several threads.
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;

        // Dependencies are resolved lazily from Koin
        this.prefsLazy = LazyKt.lazy(threadSafetyMode, new ServiceProvider(this, 0));
        this.settingsLazy = LazyKt.lazy(threadSafetyMode, new ServiceProvider(this, 1));
        this.trackerLazy = LazyKt.lazy(threadSafetyMode, new ServiceProvider(this, 2));

        // Forces trackerLazy to resolve during construction, before the log line and before
        // coroutineContext is set.
        BillingManager tracker = getTracker();
        tracker.getClass();
        Log.d("EVENT", "Check call");

        // The IO dispatcher plus this job; the job ties every launched coroutine to onCleared.
        this.coroutineContext = Dispatchers.getIO().plus(this.job);
    }

    public final BillingManager getTracker() {
        return (BillingManager) this.trackerLazy.getValue();
    }

    public final PreferenceHolder getPrefs() {
        return (PreferenceHolder) this.prefsLazy.getValue();
    }

    public final PreferenceStore getSettings() {
        return (PreferenceStore) this.settingsLazy.getValue();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
