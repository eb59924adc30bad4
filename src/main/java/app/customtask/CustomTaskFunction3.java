/*
 * Groups four three-argument callbacks under one class, picked by kind. Kind 0 runs an
 * ItemTransaction built from an item and a GenderType, then redraws that adapter row. Kind 1
 * forwards a throwable to a LambdaHandler. Kind 2 unlocks a MutexImpl, and any other kind releases
 * a SemaphoreImpl; arguments a branch doesn't use are ignored.
 */
package app.customtask;

import app.ui.init.LambdaHandler;

import com.zenvalor.truthordare.db.GenderType;
import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import functions.Function3;

import internal.Intrinsics;

import stdlib.Unit;

import sync.CancellableContinuationWithOwner;
import sync.MutexImpl;
import sync.SemaphoreImpl;

import transactions.ItemTransaction;

public final class CustomTaskFunction3 implements Function3 {
    public final int kind;
    public final Object captured;

    /**
     * Fixes kind to 2 and captures the mutex that the unlock branch reads.
     */
    public CustomTaskFunction3(MutexImpl mutex, CancellableContinuationWithOwner continuation) {
        this.kind = 2;
        this.captured = mutex;
    }

    /**
     * General form: the caller must pass an object matching the kind, namely a CustomTaskActivity
     * for 0, a LambdaHandler for 1 and a SemaphoreImpl for 3 or more; otherwise invoke fails with
     * ClassCastException.
     */
    public CustomTaskFunction3(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    CustomTaskActivity activity = (CustomTaskActivity) captured;
                    Item item = (Item) p1;
                    GenderType type = (GenderType) p2;
                    int intValue = (Integer) p3;
                    int requestCode = CustomTaskActivity.requestCode;
                    Intrinsics.checkNotNullParameter(item, "item");
                    Intrinsics.checkNotNullParameter(type, "type");
                    activity.getViewModel().dataSource.realm.executeTransaction(new ItemTransaction(2, type, item));
                    // The notification comes after executeTransaction returns, so the row at the
                    // given position redraws from data already written.
                    activity.adapterHolder.notifyItemChanged(intValue);
                    return unit;
                }
            case 1:
                ((LambdaHandler) captured).invoke((Throwable) p1);
                return unit;
            case 2:
                {
                    MutexImpl mutex = (MutexImpl) captured;
                    // Clears the owner before unlocking
                    MutexImpl.z.set(mutex, null);
                    mutex.unlock(null);
                    return unit;
                }
            default:
                ((SemaphoreImpl) captured).release();
                return unit;
        }
    }
}
