package coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines' GlobalScope under the name the compiled code uses. */
public final class TopScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private TopScope() {
    }
}
