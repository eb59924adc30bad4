package app.presenter;

import app.game2.ConfigHolder;

import io.realm.Realm;

/** The card's Realm ("custom.realm"), reached through its view model's data source. */
public final class GamePresenter {
    public final Store store;
    private final ConfigHolder holder;

    public GamePresenter(ConfigHolder holder) {
        this.holder = holder;
        this.store = new Store();
    }

    public Realm getRealm() {
        return holder.dataSource.realm;
    }

    /** Runs a transaction on that Realm. */
    public final class Store {
        public void execute(Realm.Transaction transaction) {
            getRealm().executeTransaction(transaction);
        }
    }
}
