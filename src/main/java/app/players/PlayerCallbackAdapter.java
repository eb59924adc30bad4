package app.players;

import functions.Function1;

import internal.BoundFunctionReference;
import internal.Intrinsics;

import coroutines.ErrorHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import observers.Observer;
import observers.ObserverRegistry;

import lang.Unit;

import collections.PurchaseListUtils;

/**
 * One Function1 whose behaviour is picked by variant: 0 deletes a player row, 1 passes a throwable
 * to an ErrorHandler, and any other value reads the observers of an ObserverRegistry.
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
            // The index is not range-checked here, so a bad index throws from ArrayList.remove
            // once more than one player exists.
            int index = ((Number)argument).intValue();
            PlayerAdapter adapter = (PlayerAdapter)this.receiver;
            ArrayList items = adapter.items;
            // The last remaining player is never removed
            if (items.size() > 1) {
               items.remove(index);
               adapter.observable.notifyItemRemoved(index);
            }
            return Unit.INSTANCE;
         }
         case 1:
            ((ErrorHandler)this.receiver).handleError((Throwable)argument);
            return Unit.INSTANCE;
         default:
            Set changed = (Set)argument;
            Intrinsics.checkNotNullParameter(changed, "p0");
            ObserverRegistry registry = (ObserverRegistry)this.receiver;
            ReentrantLock lock = registry.lock;
            lock.lock();

            Iterable observers;
            try {
               // Observers are copied while the lock is held, so iteration happens after it is
               // released.
               observers = PurchaseListUtils.toList(registry.observers.values());
            } finally {
               lock.unlock();
            }

            Iterator iterator = observers.iterator();

            if (iterator.hasNext()) {
               ((Observer)iterator.next()).getClass();
               throw null;
            }

            return Unit.INSTANCE;
      }
   }
}
