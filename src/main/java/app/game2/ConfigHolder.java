package app.game2;

import app.background.BaseViewModel;
import app.repository.realm.RealmDataSource;

public final class ConfigHolder extends BaseViewModel {
    /**
     * UnlockCheck reads this to run item transactions on its store.
     */
    public RealmDataSource dataSource;

    /** Premium or subscribed: no limit on the player's own questions and tasks. */
    public final prefs.PreferenceStore getPurchaseState() {
        return getSettings();
    }
}
