package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(element) under the name the billing code uses. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }
}
