package app.game2;

import app.background.BaseViewModel;
import app.presenter.GamePresenter;
import app.repository.realm.RealmDataSource;

public final class ConfigHolder extends BaseViewModel {
    /** Set by the Koin definition. */
    public RealmDataSource dataSource;

    /**
     * UnlockCheck reads this to run item transactions on its store.
     */
    public GamePresenter presenter;

    {
        presenter = new GamePresenter(this);
    }

    /** The card's Realm. */
    public final GamePresenter getDatabase() {
        return presenter;
    }

    /** Premium or subscribed: no limit on the player's own questions and tasks. */
    public final prefs.PreferenceStore getPurchaseState() {
        return getSettings();
    }
}
