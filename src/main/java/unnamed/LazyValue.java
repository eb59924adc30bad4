package unnamed;

import kotlin.Lazy;

/** A kotlin.Lazy under the name the purchase screens use. */
public final class LazyValue {
    private final Lazy lazy;

    public LazyValue(Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
