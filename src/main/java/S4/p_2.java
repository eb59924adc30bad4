package S4;

import kotlin.text.StringsKt;

/** The Kotlin string helper that the compiled code calls under this name. */
public final class p_2 {
    private p_2() {
    }

    public static boolean y(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
