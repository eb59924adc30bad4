/*
 * Keeps a two-player list mixed. When one player's gender is set, the other player is flipped if
 * it now matches, and only that other row is redrawn. The receiver given at construction is cast
 * to the adapter named by variant, so receiver and variant must agree. Lists of any other size are
 * left unchanged.
 */
package app.players;

import kotlin.jvm.functions.Function2;

import internal.BoundFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.db.models.PlayerModel;

import java.util.ArrayList;

import kotlin.Unit;

import adapters.MembersAdapter;

/**
 * One Function2 whose behaviour is picked by variant: 0 and 1 apply the two-player gender rule to
 * PlayerAdapter and MembersAdapter.
 */
public final class GenderUpdateCallback extends BoundFunctionReference implements Function2 {
   /**
    * Selects the branch taken in invoke and is fixed at construction.
    */
   public final int variant;

   /**
    * All arguments but variant go unchanged to BoundFunctionReference. PlayerAdapter passes arity
    * 2, itself as receiver and variant 0.
    */
   public GenderUpdateCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.variant) {
         case 0: {
            Male male = (Male)first;
            // Index of the row whose gender just changed; 0 makes row 1 the partner, and any other
            // value makes row 0 the partner.
            int index = ((Number)second).intValue();
            Intrinsics.checkNotNullParameter(male, "p0");
            PlayerAdapter adapter = (PlayerAdapter)this.receiver;
            // The adapter's live list, so the flips below change the shown data directly.
            ArrayList items = adapter.items;
            // With exactly two players, the other player gets the opposite gender
            if (items.size() == 2) {
               if (index == 0) {
                  Male boy = Male.BOY;
                  // Example: row 0 picks BOY while row 1 is BOY, so row 1 becomes GIRL and only
                  // position 1 is notified; if row 1 was already GIRL, nothing changes.
                  if (male == boy && ((PlayerModel)items.get(1)).getMale() == boy) {
                     ((PlayerModel)items.get(1)).setMale(Male.GIRL);
                     adapter.notifyItemChanged(1);
                  }
                  // This test needs male to be GIRL and the one above needs BOY, so at most one of
                  // them fires per call.
                  Male girl = Male.GIRL;
                  if (male == girl && ((PlayerModel)items.get(1)).getMale() == girl) {
                     ((PlayerModel)items.get(1)).setMale(boy);
                     adapter.notifyItemChanged(1);
                  }
               } else {
                  Male boy = Male.BOY;
                  if (male == boy && ((PlayerModel)items.get(0)).getMale() == boy) {
                     ((PlayerModel)items.get(0)).setMale(Male.GIRL);
                     adapter.notifyItemChanged(0);
                  }
                  Male girl = Male.GIRL;
                  if (male == girl && ((PlayerModel)items.get(0)).getMale() == girl) {
                     ((PlayerModel)items.get(0)).setMale(boy);
                     adapter.notifyItemChanged(0);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Male male = (Male)first;
            int index = ((Number)second).intValue();
            Intrinsics.checkNotNullParameter(male, "p0");
            // Same rule as variant 0, applied to the adapter's players list instead of items.
            MembersAdapter adapter = (MembersAdapter)this.receiver;
            // With exactly two players, the other player gets the opposite gender
            if (adapter.players.size() == 2) {
               if (index == 0) {
                  Male boy = Male.BOY;
                  if (male == boy && ((PlayerModel)adapter.players.get(1)).getMale() == boy) {
                     ((PlayerModel)adapter.players.get(1)).setMale(Male.GIRL);
                     adapter.notifyItemChanged(1);
                  }
                  Male girl = Male.GIRL;
                  if (male == girl && ((PlayerModel)adapter.players.get(1)).getMale() == girl) {
                     ((PlayerModel)adapter.players.get(1)).setMale(boy);
                     adapter.notifyItemChanged(1);
                  }
               } else {
                  Male boy = Male.BOY;
                  if (male == boy && ((PlayerModel)adapter.players.get(0)).getMale() == boy) {
                     ((PlayerModel)adapter.players.get(0)).setMale(Male.GIRL);
                     adapter.notifyItemChanged(0);
                  }
                  Male girl = Male.GIRL;
                  if (male == girl && ((PlayerModel)adapter.players.get(0)).getMale() == girl) {
                     ((PlayerModel)adapter.players.get(0)).setMale(boy);
                     adapter.notifyItemChanged(0);
                  }
               }
            }
            return Unit.INSTANCE;
         }
      }
      // Reached for any variant other than 0 or 1, and leaves every list untouched.
      return Unit.INSTANCE;
   }
}
