/*
 * Builds the question screen for the current turn inside a fragment transaction. The pack id and
 * type are fixed when the object is made. The player's gender is read from the activity's player
 * list at the current player index each time invoke runs, so a reused instance follows the turn
 * order. All three values travel to a new QuestionFragment as arguments under KEY_ID, PACK_TYPE
 * and MALE.
 */
package app.game.support;

import kotlin.jvm.functions.Function1;

import L4.j;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;

import app.game2.QuestionFragment;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.db.models.PackType;
import com.zenvalor.truthordare.db.models.PlayerModel;
import com.zenvalor.truthordare.ui.game.GameActivity;

public final class PackPlayerTransaction implements Function1 {
    public final int packId;
    public final GameActivity activity;
    public final PackType packType;

    public PackPlayerTransaction(int packId, GameActivity activity, PackType packType) {
        this.packId = packId;
        this.activity = activity;
        this.packType = packType;
    }

    /**
     * Puts a new question fragment into R.id.flContainer for the current player and returns the
     * receiver it was given.
     */
    @Override
    public final Object invoke(Object arg0) {
        FragmentTransaction $this$inTransaction = (FragmentTransaction) arg0;
        j.e($this$inTransaction, "$this$inTransaction");
        GameActivity activity = this.activity;
        // The current player index must lie within the members list, or get throws.
        Male male = ((PlayerModel) activity.getPlayers().getMembers().get(activity.getCurrentPlayerIndex())).getMale();
        j.e(male, "male");
        Bundle args = new Bundle();
        Fragment fragment = new QuestionFragment();
        args.putInt("KEY_ID", this.packId);
        args.putSerializable("PACK_TYPE", this.packType);
        args.putSerializable("MALE", male);
        // The arguments are attached before the fragment goes into the transaction.
        fragment.setArguments(args);
        // replace removes whatever fragment flContainer held before.
        $this$inTransaction.replace(R.id.flContainer, fragment);
        return $this$inTransaction;
    }
}
