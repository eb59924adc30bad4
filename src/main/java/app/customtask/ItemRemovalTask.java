package app.customtask;

import app.transport.ResourceHolder;

import binding.ThemeButtons;

import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTab;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.NoWhenBranchMatchedException;

import model.GameViewModel;

import recycler.AdapterHolder;

import tasks.TaskCallable;

/**
 * One class serves two roles, and the constructor used decides which method works. execute needs
 * the CustomTaskActivity constructor; call needs the ThemeButtons one. Otherwise the casts throw.
 */
public final class ItemRemovalTask implements Realm.Transaction, TaskCallable {
    public final Object activity;
    public final Object item;
    public final int position;

    public ItemRemovalTask(ThemeButtons themeButtons, GameViewModel modifier, int position) {
        this.activity = themeButtons;
        this.item = modifier;
        this.position = position;
    }

    @Override
    public void execute(Realm realm) {
        CustomTaskActivity activity = (CustomTaskActivity) this.activity;
        Item item = (Item) this.item;
        CustomTab customTab = activity.tab;
        AdapterHolder adapterHolder = activity.adapterHolder;
        // Raw ordinals are switched here. Ordinal 0 does nothing, and any ordinal above 2 throws
        // NoWhenBranchMatchedException.
        int ordinal = customTab.ordinal();
        int position = this.position;
        switch (ordinal) {
            case 1:
                {
                    RealmList<Item> realmList = activity.questions;
                    // A null list skips the removal, but the adapter is still told the row is
                    // gone.
                    if (realmList != null) {
                        realmList.remove(position);
                    }
                    adapterHolder.adapter.notifyItemRemoved(position);
                    return;
                }
            case 2:
                {
                    RealmList<Item> realmList2 = activity.tasks;
                    if (realmList2 != null) {
                        realmList2.remove(item);
                    }
                    adapterHolder.adapter.notifyItemRemoved(position);
                    return;
                }
            case 0:
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object call() {
        ThemeButtons themeButtons = (ThemeButtons) this.activity;
        GameViewModel modifier = (GameViewModel) this.item;
        ((ResourceHolder) themeButtons.resources).scheduleUpload(modifier, this.position + 1, false);
        return null;
    }

    public ItemRemovalTask(CustomTaskActivity activity, int position, Item item) {
        this.activity = activity;
        this.position = position;
        this.item = item;
    }
}
