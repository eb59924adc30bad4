package app.repository.realm;

import io.realm.Realm;

/**
 * Holds the Realm that keeps the user's own questions and tasks ("custom.realm"); the Koin definition
 * opens it and sets the field.
 */
public final class RealmDataSource {
    public Realm realm;
}
