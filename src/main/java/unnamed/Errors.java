package unnamed;

/** The failure that generated view bindings raise for a missing view. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
