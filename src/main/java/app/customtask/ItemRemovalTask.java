/*
 * Works inside a Realm transaction, choosing the list by the raw ordinal of the activity's current
 * tab rather than through GenderTabSwitchMap.
 */
package app.customtask;

import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTab;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Removes a custom question or task from the list of the tab shown and tells the adapter.
 */
public final class ItemRemovalTask implements Realm.Transaction {
    public final Object activity;
    public final Object item;
    /**
     * Adapter row index; for ordinal 1 it is also the index removed from truthList.
     */
    public final int position;

    @Override
    public void execute(Realm realm) {
        CustomTaskActivity activity = (CustomTaskActivity) this.activity;
        Item item = (Item) this.item;
        CustomTab customTab = activity.currentTab;
        CustomAdapter adapterHolder = activity.adapter;
        int ordinal = customTab.ordinal();
        int position = this.position;
        switch (ordinal) {
            case 1:
                {
                    RealmList<Item> realmList = activity.truthList;
                    if (realmList != null) {
                        // Ordinal 1 removes by index, so position must lie within truthList or
                        // remove throws.
                        realmList.remove(position);
                    }
                    // The adapter is notified even when truthList is null and nothing was removed.
                    adapterHolder.notifyItemRemoved(position);
                    return;
                }
            case 2:
                {
                    RealmList<Item> realmList2 = activity.actionList;
                    if (realmList2 != null) {
                        // Ordinal 2 removes the item itself rather than an index; position serves
                        // only the notification.
                        realmList2.remove(item);
                    }
                    adapterHolder.notifyItemRemoved(position);
                    return;
                }
            // Ordinal 0 changes nothing, and any ordinal above 2 throws
            // NoWhenBranchMatchedException.
            case 0:
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public ItemRemovalTask(CustomTaskActivity activity, int position, Item item) {
        this.activity = activity;
        this.position = position;
        this.item = item;
    }
}
