/*
 * Acts as a three-argument Kotlin callback that takes an item, a gender type and a row position.
 * It runs a Realm transaction built from the type and item on the activity's data source, then
 * tells the adapter that the row changed so it is redrawn.
 */
package app.customtask;

import com.zenvalor.truthordare.db.GenderType;
import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import transactions.ItemTransaction;

/**
 * A row's gender choice: updates the item's gender type and redraws its row. (The app branch,
 * kind 0, of the merged app.customtask.CustomTaskFunction3.)
 */
public final class ItemClickHandler implements Function3 {
    public final int kind;
    public final Object captured;

    public ItemClickHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        CustomTaskActivity activity = (CustomTaskActivity) captured;
        Item item = (Item) p1;
        GenderType type = (GenderType) p2;
        // The position arrives boxed, so a null third argument would throw here, before either
        // parameter check runs.
        int intValue = (Integer) p3;
        int requestCode = CustomTaskActivity.requestCode;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(type, "type");
        // executeTransaction is synchronous, so the redraw below already sees the stored change.
        activity.getViewModel().dataSource.realm.executeTransaction(new ItemTransaction(2, type, item));
        activity.adapter.notifyItemChanged(intValue);
        return unit;
    }
}
