package app.ui.dialog;

import android.content.SharedPreferences;

import app.background.BaseViewModel;

/**
 * The pack-choice screen's view model: BaseViewModel with the state that the screen reads.
 */
public final class BaseScreenFragment extends BaseViewModel {
    /** What the pack-choice screen reads: the app's preferences. */
    public final State observeAndGetState() {
        return new State(getPrefs().sharedPreferences);
    }

    public static final class State {
        public final SharedPreferences prefs;

        public State(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
