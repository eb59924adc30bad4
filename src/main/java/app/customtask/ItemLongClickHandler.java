package app.customtask;

import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row's delete: removes the item at this position inside a realm transaction. (The app branch,
 * kind 0, of the merged app.customtask.CustomTaskFunction2.)
 */
public final class ItemLongClickHandler implements Function2 {
    public final Object captured;

    public ItemLongClickHandler(CustomTaskActivity activity) {
        this.captured = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object captured = this.captured;
        CustomTaskActivity activity = (CustomTaskActivity) captured;
        int position = (Integer) p1;
        Item item = (Item) p2;
        int requestCode = CustomTaskActivity.requestCode;
        Intrinsics.checkNotNullParameter(item, "item");
        activity.getViewModel().dataSource.realm.executeTransaction(new ItemRemovalTask(activity, position, item));
        return Unit.INSTANCE;
    }
}
