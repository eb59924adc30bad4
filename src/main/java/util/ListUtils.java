package util;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's Array.asList() under the name the billing code uses. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
