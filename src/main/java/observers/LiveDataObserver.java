package observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Observes a LiveData for as long as the owner lives. */
public final class LiveDataObserver {
    private LiveDataObserver() {
    }

    public static void observe(LiveData liveData, LifecycleOwner owner, Observer observer) {
        liveData.observe(owner, observer);
    }
}
