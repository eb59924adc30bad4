package util;

/** String concatenation as the compiler's string templates emit it. */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
