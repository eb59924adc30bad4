package x4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin collection functions that the compiled code calls under this name. */
public final class i_2 {
    private i_2() {
    }

    /** toMutableList */
    public static ArrayList D(Collection collection) {
        return new ArrayList(collection);
    }

    /** first */
    public static Object s(List list) {
        return CollectionsKt.first(list);
    }
}
