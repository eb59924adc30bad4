/*
 * Returns a value chosen by the int type: shared instances, Unit, Boolean.TRUE, an Item array, or
 * Method objects found by reflection on SQLiteDatabase-related classes. The reflective branches
 * return null instead of throwing when a lookup fails.
 */
package app.background;

import app.coroutines.Defaults;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.binding.QuestionBinding;

import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.arrays.Empty;

import app.items.Item;

import kotlin.text.CharDirectionality;

import app.lang.Unit;
import app.lang.Lazy;

import app.sqlite.ReflectionHolder;

import app.scheduling.Dispatcher;

import app.functions.DialogCallback;

public final class ReflectiveSupplier implements DialogCallback {
   public final int type;

   public ReflectiveSupplier(int type) {
      this.type = type;
   }

   /**
    * The target argument is not stored; behaviour depends on type alone.
    */
   public ReflectiveSupplier(int type, Object target) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      ArrayList list = null;
      Object result = null;
      switch (this.type) {
         case 0: {
            Dispatcher dispatcher = Defaults.defaultDispatcher;
            return QuestionBinding.instance;
         }
         case 1:
            return Defaults.defaultDispatcher;
         case 2:
            return CharDirectionality.a();
         case 3: {
            int screenId = OnBoardingActivity.screenId;
            return unit;
         }
         case 4: {
            // The list is created with size zero, so isEmpty() is true, result stays null and this
            // branch returns Empty.emptyItems.
            ArrayList candidates = new ArrayList<>(0);
            if (!candidates.isEmpty()) {
               list = candidates;
               result = list;
            }

            Item[] items;
            if (result != null) {
               items = (Item[]) list.toArray(new Item[0]);
               if (items != null) {
                  return items;
               }
            }

            items = Empty.emptyItems;
            return items;
         }
         case 5:
            return unit;
         case 6:
            return Boolean.TRUE;
         case 7:
            try {
               // setAccessible(true) lets the returned Method be invoked even if it is not public;
               // any failure in lookup or access is swallowed and leaves result null.
               AccessibleObject threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
               threadSession.setAccessible(true);
               result = threadSession;
            } catch (Throwable ignored) {
            }

            return result;
         default:
            try {
               // Looks up beginTransaction(int, SQLiteTransactionListener, int,
               // CancellationSignal) on the return type of the lazily held thread-session method;
               // a null method, a null return type or any thrown error yields null.
               Method threadSession = (Method) ((Lazy) ReflectionHolder.threadSessionMethod).getValue();
               if (threadSession != null) {
                  Class returnType = threadSession.getReturnType();
                  if (returnType != null) {
                     Class[] parameterTypes = new Class[4];
                     Class intType = parameterTypes[0] = int.class;
                     parameterTypes[1] = SQLiteTransactionListener.class;
                     parameterTypes[2] = intType;
                     parameterTypes[3] = CancellationSignal.class;
                     result = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                  }
               }
            } catch (Throwable ignored) {
            }

            return result;
      }
   }
}
