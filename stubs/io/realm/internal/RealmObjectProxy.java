// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (realm-android has no native library
// for this host). Only the member the app's model classes call; no class here implements it, so the
// models always run as plain (unmanaged-style) objects held by the stand-in Realm.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
