package memberscreen;

import app.background.BaseViewModel;

import prefs.PreferenceHolder;

/** The first-run players screen's view model: the prefs the players are saved in. */
public final class MembersViewModel extends BaseViewModel {
    public final PreferenceHolder getPreferences() {
        return getPrefs();
    }
}
