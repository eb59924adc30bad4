package app.game.support;

import K4.l_2;

import L4.j;

import W.a_2;
import W.v_2;

import android.os.Bundle;

import app.game2.QuestionFragment;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.db.models.PackType;
import com.zenvalor.truthordare.db.models.PlayerModel;
import com.zenvalor.truthordare.ui.game.GameActivity;

public final class PackPlayerTransaction implements l_2 {
    public final int packId;
    public final GameActivity activity;
    public final PackType packType;

    public PackPlayerTransaction(int packId, GameActivity activity, PackType packType) {
        this.packId = packId;
        this.activity = activity;
        this.packType = packType;
    }

    /**
     * Puts a new question fragment into R.id.content for the current player and returns the
     * receiver it was given.
     */
    @Override
    public final Object i(Object arg0) {
        a_2 $this$inTransaction = (a_2) arg0;
        j.e($this$inTransaction, "$this$inTransaction");
        GameActivity activity = this.activity;
        // currentPlayerIndex must be a valid index into the member list, or get throws before any
        // fragment is built.
        Male male = ((PlayerModel) activity.getPlayers().getMembers().get(activity.currentPlayerIndex)).getMale();
        j.e(male, "male");
        // The fragment gets the pack id, the pack type and the player's male value under these
        // three keys.
        Bundle args = new Bundle();
        v_2 fragment = new QuestionFragment();
        args.putInt("KEY_ID", this.packId);
        args.putSerializable("PACK_TYPE", this.packType);
        args.putSerializable("MALE", male);
        fragment.N(args);
        $this$inTransaction.f(R.id.content, fragment, null, 2);
        return $this$inTransaction;
    }
}
