package coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' default dispatcher under the name the compiled code uses. */
public final class DispatcherSet {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DispatcherSet() {
    }
}
