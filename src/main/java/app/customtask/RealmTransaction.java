package app.customtask;

import com.zenvalor.truthordare.db.models.Data;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Creates the stored Data object with empty pair and groups lists. (The app branch, kind 8, of the
 * merged app.background.CallbackDispatcher's f(realm).)
 */
public final class RealmTransaction implements Realm.Transaction {
    public final int type;

    public RealmTransaction(int type) {
        this.type = type;
    }

    @Override
    public void execute(Realm realm) {
        int screenId = CustomTaskActivity.screenId;
        Data data = new Data();
        data.setPair(new RealmList());
        data.setGroups(new RealmList());
        realm.insert(data);
    }
}
