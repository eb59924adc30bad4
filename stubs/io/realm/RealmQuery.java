// Stand-in for Realm Java's io.realm.RealmQuery (realm-android has no native library for this host).
// A query over every stored object of one class (top-level or held in another object's fields/lists).
package io.realm;

import java.util.List;

public class RealmQuery<E> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    /** The largest value of a numeric field, or null when no object has one (as in Realm Java). */
    public Number max(String fieldName) {
        Number max = null;
        for (E object : objects) {
            Object value = Realm.readField(object, fieldName);
            if (value instanceof Number && (max == null || ((Number) value).doubleValue() > max.doubleValue())) {
                max = (Number) value;
            }
        }
        if (max instanceof Integer || max instanceof Short || max instanceof Byte) {
            return max.longValue();
        }
        return max;
    }
}
