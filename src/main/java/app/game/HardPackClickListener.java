/*
 * Handles a tap on a hard-pack button of GameFragment: kind 0 opens the pair pack and any other
 * kind the group pack. Either path first checks whether access is allowed and otherwise shows the
 * unlock dialog.
 */
package app.game;

import android.content.Context;
import android.view.View;

import com.zenvalor.truthordare.db.models.PackType;
import com.zenvalor.truthordare.ui.game.GameActivity;

import databinding.GameBinding;

import kotlin.jvm.functions.Function1;

import jvm.Checks;

import kotlin.Lazy;
import kotlin.Unit;

public final class HardPackClickListener implements Function1 {
    public final int kind;
    public final GameFragment fragment;

    public HardPackClickListener(GameFragment gameFragment, int i) {
        this.kind = i;
        this.fragment = gameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        GameFragment gameFragment = this.fragment;
        View view = (View) obj;
        switch (i) {
            case 0:
                // Access is allowed when the settings show premium or a subscription, or the
                // stored questions_hard int, 0 when absent, is below 6; a value of 5 opens the
                // game, 6 shows the dialog, and the checks stop at the first true one.
                if (((GameViewModel) ((Lazy) gameFragment.bindingLazy).getValue()).getSettings().isPremium() || ((GameViewModel) ((Lazy) gameFragment.bindingLazy).getValue()).getSettings().isSubscribed() || ((GameViewModel) ((Lazy) gameFragment.bindingLazy).getValue()).getPrefs().sharedPreferences.getInt("questions_hard", 0) < 6) {
                    gameFragment.startActivity(GameActivity.Companion.newIntent(gameFragment.getContext(), PackType.HARD_PAIR, false));
                } else {
                    gameFragment.showUnlockDialog();
                }
                return unit;
            default:
                if (((GameViewModel) ((Lazy) gameFragment.bindingLazy).getValue()).getSettings().isPremium() || ((GameViewModel) ((Lazy) gameFragment.bindingLazy).getValue()).getSettings().isSubscribed() || ((GameViewModel) ((Lazy) gameFragment.bindingLazy).getValue()).getPrefs().sharedPreferences.getInt("questions_hard", 0) < 6) {
                    Context contextL = gameFragment.getContext();
                    PackType packType = PackType.HARD_GROUP;
                    GameBinding gameBinding = (GameBinding) gameFragment.binding;
                    Checks.checkNotNull(gameBinding);
                    // The group game also receives whether the saved-members checkbox is ticked,
                    // while the pair game always gets false.
                    gameFragment.startActivity(GameActivity.Companion.newIntent(contextL, packType, gameBinding.savedMembersBox.isChecked()));
                } else {
                    gameFragment.showUnlockDialog();
                }
                return unit;
        }
    }
}
