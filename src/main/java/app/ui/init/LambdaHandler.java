/*
 * Runs one of several UI callbacks, chosen by kind, on the stored target with the argument that
 * invoke receives. Kinds 2 to 5, 8, 9 and 12 cast the argument to a View and then dismiss a
 * dialog, forward a delete position, start a game for a pack, or check and save the member list.
 * Kind 6 instead takes a FragmentTransaction and puts a PackSettingsFragment for the PackType
 * target into it. Each branch casts target without a check, so every kind must be built with its
 * matching class or invoke throws ClassCastException.
 */
package app.ui.init;

import databinding.EasyPackBinding;
import databinding.Under18PackBinding;

import prefs.PreferenceHolder;

import app.ui.dialog.PackSettingsFragment;

import L4.j;

import app.dialog.TextDialog;
import app.dialog.ThemePickerDialog;

import app.players.PlayerViewHolder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.game.EasyPackFragment;

import memberscreen.MembersViewModel;

import adapters.MembersAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvalor.truthordare.db.models.PackType;
import com.zenvalor.truthordare.db.models.PlayerModel;
import com.zenvalor.truthordare.db.models.Players;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.game.GameActivity;
import com.zenvalor.truthordare.ui.members.MembersActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.game.Under18PackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds several small lambda bodies in one class; {@code kind} selects which one runs.
 */
public final class LambdaHandler implements Function1 {
    /**
     * Fixed at construction; values with no case, such as 0, 1, 7, 10 and 11, fall to the final
     * return.
     */
    public final int kind;
    /**
     * Its required class depends on kind, for example TextDialog for 3 and 4, PackType for 6 and
     * MembersActivity for 9.
     */
    public final Object target;

    public LambdaHandler(int classType, Object obj) {
        this.kind = classType;
        this.target = obj;
    }

    /**
     * Every branch returns unit, except 6, which returns the transaction.
     */
    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2:
                ThemePickerDialog themePickerDialog = (ThemePickerDialog) this.target;
                View view = (View) p;
                // The dialog is dismissed first, then the callback receives the theme that was
                // selected when the view was clicked.
                themePickerDialog.dismiss();
                themePickerDialog.callback.invoke(themePickerDialog.selectedTheme);
                return unit;
            case 3:
                TextDialog textDialog = (TextDialog) this.target;
                View view2 = (View) p;
                textDialog.dismiss();
                return unit;
            case 4:
                // Kind 4 does exactly what kind 3 does.
                TextDialog textDialog2 = (TextDialog) this.target;
                View view3 = (View) p;
                textDialog2.dismiss();
                return unit;
            case 5:
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) this.target;
                View view4 = (View) p;
                // A value of -1 sends no delete. getAdapterPosition() is called again for the value passed, so it
                // is read after the check.
                if (playerViewHolder.getAdapterPosition() != -1) {
                    playerViewHolder.deleteCallback.invoke(Integer.valueOf(playerViewHolder.getAdapterPosition()));
                }
                return unit;
            case 6:
                PackType packType = (PackType) this.target;
                FragmentTransaction transaction = (FragmentTransaction) p;
                int gameFlag = GameActivity.initFlag;
                j.e(transaction, "$this$inTransaction");
                Bundle bundle = new Bundle();
                // The pack type is put into the arguments before replace adds the fragment, so the
                // fragment has them when it is attached.
                Fragment pack = new PackSettingsFragment();
                bundle.putSerializable("PACK_TYPE", packType);
                pack.setArguments(bundle);
                // replace removes any fragment already in flContainer; this branch does not commit
                // the transaction, which is returned to the caller.
                transaction.replace(com.zenvalor.truthordare.R.id.flContainer, pack);
                return transaction;
            case 8:
                EasyPackFragment easyPackFragment = (EasyPackFragment) this.target;
                View view5 = (View) p;
                // getContext returns null when the fragment is not attached, and that null is
                // passed on unchanged to newIntent.
                Context context3 = easyPackFragment.getContext();
                PackType packType2 = PackType.EASY;
                androidx.viewbinding.ViewBinding easyBinding = easyPackFragment.binding;
                j.b(easyBinding);
                // The toggle is read at click time, so the game starts with the switch's current
                // state for the EASY pack.
                easyPackFragment.startActivity(GameActivity.Companion.newIntent(context3, packType2, ((EasyPackBinding) easyBinding).toggle.isChecked()));
                return unit;
            case 9:
                MembersActivity membersActivity = (MembersActivity) this.target;
                View view6 = (View) p;
                MembersAdapter membersAdapter = membersActivity.membersAdapter;
                // A null membersAdapter goes to j.j with its name, and then throw null raises a
                // NullPointerException unless j.j has already thrown.
                if (membersAdapter == null) {
                    j.j("membersAdapter");
                    throw null;
                }
                Iterator it = membersAdapter.players.iterator();
                j.d(it, "iterator(...)");
                // Every player needs a non-empty name
                boolean allNamed = true;
                // The loop does not stop at the first blank name, so every player is checked;
                // getName must not return null, or length() throws.
                while (it.hasNext()) {
                    // Only a length of 0 fails, so a name of just spaces, with a length of 1 or
                    // more, counts as named.
                    if (((PlayerModel) it.next()).getName().length() == 0) {
                        allNamed = false;
                    }
                }
                MembersAdapter membersAdapter2 = membersActivity.membersAdapter;
                if (membersAdapter2 == null) {
                    j.j("membersAdapter");
                    throw null;
                }
                // Player count is checked before names, so a single unnamed player gets the
                // add-two-players message, not the fill-all-fields one.
                if (membersAdapter2.players.isEmpty()) {
                    String string = membersActivity.getString(com.zenvalor.truthordare.R.string.please_add_at_least_2_players);
                    j.d(string, "getString(...)");
                    new TextDialog(membersActivity, string).show();
                } else {
                    MembersAdapter membersAdapter3 = membersActivity.membersAdapter;
                    if (membersAdapter3 == null) {
                        j.j("membersAdapter");
                        throw null;
                    }
                    if (membersAdapter3.players.size() == 1) {
                        String string2 = membersActivity.getString(com.zenvalor.truthordare.R.string.please_add_at_least_2_players);
                        j.d(string2, "getString(...)");
                        new TextDialog(membersActivity, string2).show();
                    } else if (allNamed) {
                        MembersViewModel viewModel = (MembersViewModel) membersActivity.viewModel.getValue();
                        MembersAdapter membersAdapter4 = membersActivity.membersAdapter;
                        if (membersAdapter4 == null) {
                            j.j("membersAdapter");
                            throw null;
                        }
                        ArrayList playerList = membersAdapter4.players;
                        Players players = new Players(playerList);
                        PreferenceHolder preferenceHolder = viewModel.getPreferences();
                        // The adapter's list, wrapped in Players, is serialised by Gson into JSON
                        // and stored under the members key; apply writes it to disk
                        // asynchronously.
                        String json = new com.google.gson.Gson().toJson(players, Players.class);
                        j.d(json, "toJson(...)");
                        preferenceHolder.sharedPreferences.edit().putString("members", json).apply();
                        membersActivity.startActivity(new Intent(membersActivity, ChooserActivity.class));
                        // Finishing after starting ChooserActivity removes this screen, so
                        // pressing back does not return to the member list.
                        membersActivity.finish();
                    } else {
                        // Reached when there are 2 or more players and at least one of them has an
                        // empty name.
                        String string3 = membersActivity.getString(com.zenvalor.truthordare.R.string.please_fulfill_all_fields);
                        j.d(string3, "getString(...)");
                        new TextDialog(membersActivity, string3).show();
                    }
                }
                return unit;
            case 12:
                // Works the same as kind 8, with the UNDER_18 pack and Under18PackBinding.
                Under18PackFragment under18PackFragment = (Under18PackFragment) this.target;
                View view7 = (View) p;
                Context context4 = under18PackFragment.getContext();
                PackType packType3 = PackType.UNDER_18;
                androidx.viewbinding.ViewBinding under18Binding = under18PackFragment.binding;
                j.b(under18Binding);
                under18PackFragment.startActivity(GameActivity.Companion.newIntent(context4, packType3, ((Under18PackBinding) under18Binding).toggle.isChecked()));
                return unit;
        }
        // Kinds with no case return unit without touching target or p.
        return unit;
    }
}
