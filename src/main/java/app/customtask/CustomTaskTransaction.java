/*
 * Writes to the custom packs inside a Realm transaction, with kind choosing what is written. Kind
 * 0 appends a fresh CUSTOM pack with empty truth and action lists to the activity's group list.
 * Kind 1 turns the text field's content into a new action item on the first pack, and any other
 * kind does the same for a truth item. Both then clear the field, zero every counter in that list
 * and ask the activity to refresh it.
 */
package app.customtask;

import databinding.ActivityCustomTaskBinding;

import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.db.models.Pack;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public final class CustomTaskTransaction implements Realm.Transaction {
    public final int kind;
    public final CustomTaskActivity activity;

    public CustomTaskTransaction(CustomTaskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void execute(Realm realm) {
        int kind = this.kind;
        CustomTaskActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // activity.groupList must be non-null or checkNotNull throws.
                    RealmList<Pack> realmList = activity.groupList;
                    Intrinsics.checkNotNull(realmList);
                    // No id is set on the pack; only its type and its two empty lists are filled
                    // in.
                    Pack pack = new Pack();
                    pack.setType("CUSTOM");
                    pack.setActions(new RealmList<>());
                    pack.setTruth(new RealmList<>());
                    realmList.add(pack);
                    break;
                }
            case 1:
                {
                    int requestCode = CustomTaskActivity.requestCode;
                    // The new id is one above the largest id among all Item objects in the realm,
                    // across every pack; for example, a maximum of 41 gives 42.
                    Number realMax = activity.getViewModel().dataSource.realm.where(Item.class).max("id");
                    int id;
                    if (realMax != null) {
                        id = realMax.intValue() + 1;
                    } else {
                        id = 1;
                    }
                    Item action = new Item();
                    // The man and woman texts are the same typed string, read before the field is
                    // cleared further down.
                    action.setMan(((ActivityCustomTaskBinding) activity.getBinding()).edCustom.getText().toString());
                    action.setWoman(((ActivityCustomTaskBinding) activity.getBinding()).edCustom.getText().toString());
                    action.setId(id);
                    action.setCustom(true);
                    List<Pack> list = activity.packList;
                    Intrinsics.checkNotNull(list);
                    // A missing action list is created first, so the add below has a list to go
                    // into.
                    if (list.get(0).getActions() == null) {
                        List<Pack> list2 = activity.packList;
                        Intrinsics.checkNotNull(list2);
                        list2.get(0).setActions(new RealmList<>());
                        List<Pack> list3 = activity.packList;
                        Intrinsics.checkNotNull(list3);
                        RealmList<Item> actions = list3.get(0).getActions();
                        Intrinsics.checkNotNull(actions);
                        actions.add(action);
                    } else {
                        List<Pack> list4 = activity.packList;
                        Intrinsics.checkNotNull(list4);
                        RealmList<Item> actions2 = list4.get(0).getActions();
                        Intrinsics.checkNotNull(actions2);
                        actions2.add(action);
                    }
                    ((ActivityCustomTaskBinding) activity.getBinding()).edCustom.getText().clear();
                    List<Pack> list5 = activity.packList;
                    Intrinsics.checkNotNull(list5);
                    RealmList<Item> actions3 = list5.get(0).getActions();
                    Intrinsics.checkNotNull(actions3);
                    // Every action in the pack is reset, not only the new one, so counters of 3, 0
                    // and 5 all become 0.
                    for (Item item : actions3) {
                        item.setCounter(0);
                    }
                    // The refresh runs within the transaction, after the list already holds the
                    // new item.
                    activity.refreshActions();
                    break;
                }
            default:
                {
                    int requestCode = CustomTaskActivity.requestCode;
                    // Same id rule as kind 1: the highest Item id plus one, or 1 when the realm
                    // has no items.
                    Number realMax2 = activity.getViewModel().dataSource.realm.where(Item.class).max("id");
                    int id;
                    if (realMax2 != null) {
                        id = realMax2.intValue() + 1;
                    } else {
                        id = 1;
                    }
                    Item question = new Item();
                    question.setMan(((ActivityCustomTaskBinding) activity.getBinding()).edCustom.getText().toString());
                    question.setWoman(((ActivityCustomTaskBinding) activity.getBinding()).edCustom.getText().toString());
                    question.setId(id);
                    question.setCustom(true);
                    List<Pack> list6 = activity.packList;
                    Intrinsics.checkNotNull(list6);
                    // The truth branch follows the action branch step for step; only the list
                    // differs.
                    if (list6.get(0).getTruth() == null) {
                        List<Pack> list7 = activity.packList;
                        Intrinsics.checkNotNull(list7);
                        list7.get(0).setTruth(new RealmList<>());
                        List<Pack> list8 = activity.packList;
                        Intrinsics.checkNotNull(list8);
                        RealmList<Item> truth = list8.get(0).getTruth();
                        Intrinsics.checkNotNull(truth);
                        truth.add(question);
                    } else {
                        List<Pack> list9 = activity.packList;
                        Intrinsics.checkNotNull(list9);
                        RealmList<Item> truth2 = list9.get(0).getTruth();
                        Intrinsics.checkNotNull(truth2);
                        truth2.add(question);
                    }
                    ((ActivityCustomTaskBinding) activity.getBinding()).edCustom.getText().clear();
                    List<Pack> list10 = activity.packList;
                    Intrinsics.checkNotNull(list10);
                    RealmList<Item> truth3 = list10.get(0).getTruth();
                    Intrinsics.checkNotNull(truth3);
                    // Every question's counter goes back to 0, the new question included.
                    for (Item item : truth3) {
                        item.setCounter(0);
                    }
                    activity.refreshTruths();
                    break;
                }
        }
    }
}
