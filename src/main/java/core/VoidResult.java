package core;

import kotlin.Unit;

/** The Unit value returned by the code's lambdas. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
