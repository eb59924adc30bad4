// Stand-in for Realm Java's io.realm.RealmConfiguration (realm-android has no native library for this
// host). Holds the file name (in the app's files dir, as set by Realm.init) and the schema version.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
    }

    String getPath() {
        return new File(Realm.filesDir(), name).getAbsolutePath();
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;

        public Builder() {
            // As in Realm Java: a configuration needs Realm.init(Context) first.
            Realm.filesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Accepted for the real API's sake: the stand-in writes on any thread. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
