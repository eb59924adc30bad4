package internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' main dispatcher under the name the compiled code uses. */
public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();

    private MainDispatcherLoader() {
    }
}
