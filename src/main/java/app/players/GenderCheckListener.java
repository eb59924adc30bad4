/*
 * Maps a radio-group selection to the bound player's gender: the boy button's id gives BOY, any
 * other checked id gives GIRL, and the result is written straight into the PlayerModel. The
 * variant picks which holder type the stored holder is cast to, 0 for PlayerViewHolder and
 * anything else for SetupPlayerViewHolder, so a holder of the other type throws ClassCastException
 * on the first change.
 */
package app.players;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RadioGroup;

import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.db.models.PlayerModel;

import recycler.ItemViewHolder;

import setup.SetupPlayerViewHolder;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
   public final int variant;
   public final PlayerModel player;
   public final ItemViewHolder holder;

   public GenderCheckListener(PlayerModel player, ItemViewHolder holder, int variant) {
      this.variant = variant;
      this.player = player;
      this.holder = holder;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      switch (this.variant) {
         case 0:
            PlayerViewHolder playerHolder = (PlayerViewHolder)this.holder;
            Intrinsics.checkNotNullParameter(group, "<unused var>");
            Male male;
            // A checkedId of -1, which RadioGroup reports when the selection is cleared, also
            // falls through to GIRL.
            if (checkedId == playerHolder.binding.boyButton.getId()) {
               male = Male.BOY;
            } else {
               male = Male.GIRL;
            }

            this.player.setMale(male);
            break;
         default:
            SetupPlayerViewHolder setupHolder = (SetupPlayerViewHolder)this.holder;
            Intrinsics.checkNotNullParameter(group, "<unused var>");
            Male setupMale;
            if (checkedId == setupHolder.binding.boyButton.getId()) {
               setupMale = Male.BOY;
            } else {
               setupMale = Male.GIRL;
            }

            this.player.setMale(setupMale);
      }

   }
}
