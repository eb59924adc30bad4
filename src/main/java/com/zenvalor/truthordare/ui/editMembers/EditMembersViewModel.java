package com.zenvalor.truthordare.ui.editMembers;

import app.background.BaseViewModel;

import prefs.PreferenceHolder;

/** The edit-players screen's view model: the prefs the players are saved in. */
public final class EditMembersViewModel extends BaseViewModel {
    public final PreferenceHolder getPreferences() {
        return getPrefs();
    }
}
