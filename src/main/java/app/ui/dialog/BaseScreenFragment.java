package app.ui.dialog;

import android.content.SharedPreferences;

import app.background.BaseViewModel;

/**
 * Declares no members of its own; all behaviour comes from BaseViewModel.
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
