// Stand-in for Realm Java's io.realm.RealmList (realm-android has no native library for this host).
// A plain list; it is saved with the object that holds it when the stand-in Realm commits.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
