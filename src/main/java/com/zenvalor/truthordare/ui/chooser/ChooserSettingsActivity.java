package com.zenvalor.truthordare.ui.chooser;

import android.content.Context;
import android.content.Intent;

import com.zenvalor.truthordare.ui.editMembers.EditMembersActivity;
import com.zenvalor.truthordare.ui.settings.SettingsActivity;

/** The intents of the chooser's top icons: 0 the players editor, 1 the settings. */
public final class ChooserSettingsActivity {
    private ChooserSettingsActivity() {
    }

    public static Intent createIntent(Context context, int screen) {
        if (screen == 0) {
            return new Intent(context, EditMembersActivity.class);
        }
        return new Intent(context, SettingsActivity.class);
    }
}
