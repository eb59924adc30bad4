/*
 * Handles the three buttons of the edit-players screen, chosen by kind. Kind 0 returns to the
 * chooser. Kind 1 appends an empty player to the adapter's list. Any other kind checks that list,
 * shows a TextDialog when it is not ready, or otherwise saves it as JSON in the plain prefs before
 * opening the chooser. Kotlin code calls invoke as a one-argument function and ignores the
 * returned Unit.
 */
package com.zenvalor.truthordare.ui.editMembers;

import android.content.Intent;

import app.dialog.TextDialog;

import com.google.gson.Gson;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.PlayerModel;
import com.zenvalor.truthordare.db.models.Players;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EditMembersActivity's clicks: 0 back to the chooser, 1 adds a player, 2 saves the players and goes on to the
 * chooser, with the rules of the first-run screen (at least two players, every name filled in).
 */
public final class MemberClickHandler implements Function1 {
    public final EditMembersActivity activity;
    public final int kind;

    public MemberClickHandler(EditMembersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, ChooserActivity.class));
                // finish removes this screen, so pressing back in the chooser does not return
                // here.
                activity.finish();
                break;
            case 1:
                activity.memberAdapter.addItem(new PlayerModel());
                break;
            default:
                // This is the adapter's own list, so the check and the save see every edit made on
                // screen, including the players just added by kind 1.
                ArrayList players = activity.memberAdapter.items;
                boolean allNamed = true;
                for (Object player : players) {
                    // A name counts as missing only when it is empty. A name made of spaces passes
                    // the check.
                    if (((PlayerModel) player).getName().length() == 0) {
                        allNamed = false;
                    }
                }
                // The count is checked before the names. For example, a single unnamed player gets
                // the two-players message, not the fill-in message.
                if (players.size() < 2) {
                    new TextDialog(activity, activity.getString(R.string.please_add_at_least_2_players)).show();
                } else if (!allNamed) {
                    new TextDialog(activity, activity.getString(R.string.please_fulfill_all_fields)).show();
                } else {
                    String json = new Gson().toJson(new Players(players), Players.class);
                    // The list goes under the key "members" in the same prefs that SplashActivity
                    // reads the players from. apply updates memory at once and writes to disk in
                    // the background, so the chooser opened next already sees the players.
                    activity.getViewModel().getPreferences().sharedPreferences.edit().putString("members", json).apply();
                    activity.startActivity(new Intent(activity, ChooserActivity.class));
                    activity.finish();
                }
        }
        return Unit.INSTANCE;
    }
}
