package transactions;

import app.customtask.GenderTabSwitchMap;

import com.zenvalor.truthordare.db.GenderType;
import com.zenvalor.truthordare.db.models.Item;

import io.realm.Realm;

/**
 * Sets who a custom item is for: its text stays on the man side for BOY, on the woman side for GIRL,
 * on both for NONE (the game shows a boy the man text and a girl the woman text, skipping empty ones).
 */
public final class ItemTransaction implements Realm.Transaction {
    public final int kind;
    public final GenderType type;
    public final Item item;

    public ItemTransaction(int kind, GenderType type, Item item) {
        this.kind = kind;
        this.type = type;
        this.item = item;
    }

    @Override
    public void execute(Realm realm) {
        String man = item.getMan();
        String text = man != null && !man.isEmpty() ? man : item.getWoman();
        switch (GenderTabSwitchMap.$SwitchMap$com$zenvalor$truthordare$db$GenderType[type.ordinal()]) {
            case 2:
                item.setMan(text);
                item.setWoman("");
                break;
            case 3:
                item.setMan("");
                item.setWoman(text);
                break;
            default:
                item.setMan(text);
                item.setWoman(text);
                break;
        }
    }
}
