package com.zenvalor.truthordare.ui.language;

import app.background.BaseViewModel;

import prefs.PreferenceHolder;

/** The language screen's view model: the app's settings. */
public final class AppSettings extends BaseViewModel {
    public final PreferenceHolder getPreferences() {
        return getPrefs();
    }
}
