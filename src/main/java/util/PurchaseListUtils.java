package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's List.firstOrNull() under the name the billing code uses. */
public final class PurchaseListUtils {
    private PurchaseListUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
