package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's failure of an exhaustive `when` under the name the purchase screens use. */
public final class Checks {
    private Checks() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
