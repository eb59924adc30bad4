/*
 * Removes a player row from the PlayerAdapter bound as receiver, then notifies that single
 * position so only that row animates out. The receiver must be a PlayerAdapter for variant 0.
 * Other variants return Unit and do nothing.
 */
package app.players;

import kotlin.jvm.functions.Function1;

import internal.BoundFunctionReference;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * One Function1 whose behaviour is picked by variant: 0 deletes a player row.
 */
public final class PlayerCallbackAdapter extends BoundFunctionReference implements Function1 {
   public final int variant;

   public PlayerCallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.variant) {
         case 0: {
            // Unboxed to int so ArrayList.remove(int) removes by position rather than by matching
            // object.
            int index = ((Number)argument).intValue();
            PlayerAdapter adapter = (PlayerAdapter)this.receiver;
            ArrayList items = adapter.items;
            // The last remaining player is never removed
            if (items.size() > 1) {
               items.remove(index);
               adapter.notifyItemRemoved(index);
            }
            return Unit.INSTANCE;
         }
      }
      return Unit.INSTANCE;
   }
}
