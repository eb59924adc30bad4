/*
 * Resets play counters on the first pack of a Data record and runs as a Realm write transaction.
 * The kind given at construction picks the variant. Kinds 0 and 1 set the counter of every truth
 * and action item to 0, and any other kind also marks each of those items as custom. When the
 * groups list is null or empty nothing is touched. Otherwise only the pack at index 0 is visited
 * and later packs stay as they are.
 */
package app.customtask;

import com.zenvalor.truthordare.db.models.Data;
import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.db.models.Pack;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmList;

public final class CounterResetTransaction implements Realm.Transaction {
    /**
     * Selects the branch in execute: 0 and 1 behave the same, and any other value also sets the
     * custom flag.
     */
    public final int kind;
    /**
     * Record whose groups are read again at each step; only its first pack is changed.
     */
    public final Data data;

    public CounterResetTransaction(Data data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void execute(Realm realm) {
        Data data = this.data;
        switch (this.kind) {
            case 0:
                RealmList<Pack> groups = data.getGroups();
                // Guards index 0: with a null or empty group list the transaction writes nothing
                // and returns normally.
                if (groups != null && !groups.isEmpty()) {
                    RealmList<Pack> groups2 = data.getGroups();
                    Intrinsics.checkNotNull(groups2);
                    Pack pack = groups2.get(0);
                    Intrinsics.checkNotNull(pack);
                    RealmList<Item> truth = pack.getTruth();
                    // A pack with a null truth list makes checkNotNull throw, which aborts the
                    // transaction, so the action list is not reset either.
                    Intrinsics.checkNotNull(truth);
                    // Counters are set, not decremented, so a counter of 7 and one of 0 both end
                    // at 0.
                    for (Item item : truth) {
                        item.setCounter(0);
                    }
                    RealmList<Pack> groups3 = data.getGroups();
                    Intrinsics.checkNotNull(groups3);
                    Pack pack2 = groups3.get(0);
                    Intrinsics.checkNotNull(pack2);
                    RealmList<Item> actions = pack2.getActions();
                    Intrinsics.checkNotNull(actions);
                    for (Item item : actions) {
                        item.setCounter(0);
                    }
                    break;
                }
                break;
            case 1:
                RealmList<Pack> groups4 = data.getGroups();
                if (groups4 != null && !groups4.isEmpty()) {
                    RealmList<Pack> groups5 = data.getGroups();
                    Intrinsics.checkNotNull(groups5);
                    Pack pack3 = groups5.get(0);
                    Intrinsics.checkNotNull(pack3);
                    RealmList<Item> truth2 = pack3.getTruth();
                    Intrinsics.checkNotNull(truth2);
                    for (Item item : truth2) {
                        item.setCounter(0);
                    }
                    RealmList<Pack> groups6 = data.getGroups();
                    Intrinsics.checkNotNull(groups6);
                    Pack pack4 = groups6.get(0);
                    Intrinsics.checkNotNull(pack4);
                    RealmList<Item> actions2 = pack4.getActions();
                    Intrinsics.checkNotNull(actions2);
                    for (Item item : actions2) {
                        item.setCounter(0);
                    }
                    break;
                }
                break;
            default:
                // Fallback for any kind other than 0 or 1, for example 2 or -1: besides zeroing
                // counters, it flags every item in both lists as custom.
                RealmList<Pack> groups7 = data.getGroups();
                if (groups7 != null && !groups7.isEmpty()) {
                    RealmList<Pack> groups8 = data.getGroups();
                    Intrinsics.checkNotNull(groups8);
                    Pack pack5 = groups8.get(0);
                    Intrinsics.checkNotNull(pack5);
                    RealmList<Item> truth3 = pack5.getTruth();
                    Intrinsics.checkNotNull(truth3);
                    for (Item item : truth3) {
                        item.setCustom(true);
                        item.setCounter(0);
                    }
                    RealmList<Pack> groups9 = data.getGroups();
                    Intrinsics.checkNotNull(groups9);
                    Pack pack6 = groups9.get(0);
                    Intrinsics.checkNotNull(pack6);
                    RealmList<Item> actions3 = pack6.getActions();
                    Intrinsics.checkNotNull(actions3);
                    for (Item item : actions3) {
                        item.setCustom(true);
                        item.setCounter(0);
                    }
                    break;
                }
                break;
        }
    }
}
