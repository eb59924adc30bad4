// Stand-in for Realm Java's io.realm.RealmObject (realm-android has no native library for this host).
// The base of the app's model classes; Serializable so that the stand-in Realm can write them to its file.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
}
