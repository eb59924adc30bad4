package jvm;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null check that the compiled code calls under this name. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
