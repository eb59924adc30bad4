/*
 * Copies every edit of a name field into the bound PlayerModel as it happens, replacing the whole
 * name with the field's current text each time. Only onTextChanged writes anything, while the
 * before and after callbacks only check that their argument is non-null. Both variant branches
 * behave the same.
 */
package app.players;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenvalor.truthordare.db.models.PlayerModel;

public final class PlayerNameWatcher implements TextWatcher {
   /**
    * Every value gives the same behaviour in all three callbacks.
    */
   public final int variant;
   public final PlayerModel player;

   public PlayerNameWatcher(PlayerModel player, int variant) {
      this.variant = variant;
      this.player = player;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch (this.variant) {
         case 0:
         default:
            Intrinsics.checkNotNullParameter(editable, "s");
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      switch (this.variant) {
         case 0:
         default:
            Intrinsics.checkNotNullParameter(text, "s");
      }
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      switch (this.variant) {
         case 0:
            Intrinsics.checkNotNullParameter(text, "s");
            // Example: typing "A" then "n" sets the name to "A" and then "An", and clearing the
            // field sets an empty name.
            this.player.setName(text.toString());
            break;
         default:
            Intrinsics.checkNotNullParameter(text, "s");
            this.player.setName(text.toString());
      }

   }
}
