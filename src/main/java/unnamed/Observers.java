package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** LiveData.observe under the name the purchase screens use. */
public final class Observers {
    private Observers() {
    }

    public static void observe(LiveData liveData, LifecycleOwner owner, Observer observer) {
        liveData.observe(owner, observer);
    }
}
