/*
 * Picks the next truth or dare card for a round. loadCardsForPack fills phrases with the built-in
 * phrases of the pack's category on a coroutine. loadPhrase then keeps those of the requested
 * infoType and, for the custom pack or when withActions is set, also draws on the user's items
 * from the first group of the Realm Data record. pickPhrase and pickItem choose at random among
 * the least-used cards, raise the chosen card's counter and emit it on phraseLive or itemLive, so
 * over many rounds the cards come up evenly. loadPhrase reads phrases as they stand, so if a load
 * is still running it sees the earlier list or an empty one.
 */
package app.game.support;

import app.background.BaseViewModel;

import app.customtask.CounterResetTransaction;
import app.repository.phrase.PhraseRepository;
import app.repository.realm.RealmDataSource;

import livedata.LiveEvent;

import L4.j;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import com.zenvalor.truthordare.data.enums.PhrasesType;
import com.zenvalor.truthordare.data.models.Phrase2Model;
import com.zenvalor.truthordare.db.models.Data;
import com.zenvalor.truthordare.db.models.Item;
import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.db.models.Pack;
import com.zenvalor.truthordare.db.models.PackType;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhraseDeck extends BaseViewModel {
    /**
     * Its realm serves both the Data lookups and the write transactions that raise item counters.
     */
    public final RealmDataSource repository;
    /**
     * Supplies a category's phrases and saves a picked phrase together with its new counter.
     */
    private final PhraseRepository settings;
    /**
     * Holds the built-in phrases of the current pack; each load replaces it as a whole, and
     * readers go through a snapshot array.
     */
    public final ArrayList phrases;
    /**
     * Receives the built-in phrases chosen by pickPhrase; itemLive below receives the user's items
     * and the placeholder.
     */
    public final LiveEvent<Phrase2Model> phraseLive;
    public final LiveEvent<Item> itemLive;
    public final LiveEvent truthLive;
    public final LiveEvent dareLive;
    public final LiveEvent<Boolean> actionEvent;
    public final LiveEvent<Boolean> backPressedEvent;
    public final LiveEvent<Boolean> proceedEvent;

    public PhraseDeck(RealmDataSource repository, PhraseRepository settings) {
        this.repository = repository;
        this.settings = settings;
        this.phrases = new ArrayList();
        this.phraseLive = new LiveEvent();
        this.itemLive = new LiveEvent();
        this.truthLive = new LiveEvent();
        this.dareLive = new LiveEvent();
        this.actionEvent = new LiveEvent<>();
        this.backPressedEvent = new LiveEvent<>();
        this.proceedEvent = new LiveEvent<>();
    }

    /**
     * Reads the built-in phrases of the pack's category (PackTypeOrdinalsB order) into phrases, on
     * this view model's background context. The custom pack has none: it plays the user's items.
     */
    public final Job loadCardsForPack(PackType packType) {
        PhrasesType category = categoryOf(packType);
        // PackTypeOrdinalsB has no entry for CUSTOM, so a custom pack gets no Job and phrases
        // keeps whatever it held.
        if (category == null) {
            return null;
        }
        return BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            List<Phrase2Model> list = this.settings.getPhrases(category);
            // Clearing first means the list holds a single category, never a mix of two packs.
            this.phrases.clear();
            this.phrases.addAll(list);
            return Unit.INSTANCE;
        });
    }

    /**
     * Translates the pack type through the case numbers in PackTypeOrdinalsB, and group packs map
     * to the plain types. For example, SPICY_GROUP has case 4 and gives SPICY, UNDER_18 has case 2
     * and gives UNDER_18, and CUSTOM has case 0 and gives null.
     */
    public static PhrasesType categoryOf(PackType packType) {
        switch (PackTypeOrdinalsB.$SwitchMap$com$zenvalor$truthordare$db$models$PackType[packType.ordinal()]) {
            case 1:
                return PhrasesType.EASY;
            case 2:
                return PhrasesType.UNDER_18;
            case 3:
                return PhrasesType.SPICY_PAIR;
            case 4:
                return PhrasesType.SPICY;
            case 5:
                return PhrasesType.HARD_PAIR;
            case 6:
                return PhrasesType.HARD;
            case 7:
                return PhrasesType.CRAZY_PAIR;
            case 8:
                return PhrasesType.CRAZY;
            case 9:
                return PhrasesType.NEW_YEAR;
            default:
                return null;
        }
    }

    /** Sets the use counters of the user's own items back to 0, on leaving a custom game. */
    public final void resetCustomPack() {
        Data data = this.repository.realm.where(Data.class).findFirst();
        // Realm only allows changes to managed objects inside a write transaction.
        this.repository.realm.executeTransaction(new CounterResetTransaction(data, 0));
    }

    public final prefs.PreferenceHolder getPreferences() {
        return getPrefs();
    }

    /** The purchase flags, and the question counters that the free limits read. */
    public final Unlocks getUnlocks() {
        // Builds a new wrapper on each call, holding only the two references it is given.
        return new Unlocks(getSettings(), getPrefs().sharedPreferences);
    }

    /** What the game screen asks of the purchase state: the pack unlocks and the question counters. */
    public static final class Unlocks {
        public final prefs.PreferenceStore store;
        public final android.content.SharedPreferences prefs;

        public Unlocks(prefs.PreferenceStore store, android.content.SharedPreferences prefs) {
            this.store = store;
            this.prefs = prefs;
        }

        public final boolean isSpicyUnlocked() {
            return store.isSpicyUnlocked();
        }

        public final boolean isHardUnlocked() {
            return store.isHardUnlocked();
        }

        public final boolean isExtremeUnlocked() {
            return store.isExtremeUnlocked();
        }

        public final boolean isCustomUnlocked() {
            return store.isCustomUnlocked();
        }

        public final boolean isAdFree() {
            return store.isAdFree();
        }
    }

    /**
     * Chooses and emits one card of the given infoType, where 1 draws from the truth lists and 2
     * from the action lists, matched against each phrase's own infoType. For the custom pack only
     * the user's items count. Otherwise the built-in phrases are used, and with withActions the
     * user's items join them. Items whose text for the player's gender is null or empty are left
     * out.
     */
    public final void loadPhrase(PackType packType, int infoType, Male male, boolean withActions) {
        Data data = this.repository.realm.where(Data.class).findFirst();

        // Custom items come from the first group only
        if (packType == PackType.CUSTOM) {
            ArrayList allPhrases = new ArrayList();
            // Any infoType other than 1 or 2 leaves the custom list empty, and pickItem then emits
            // the placeholder.
            if (infoType == 2) {
                j.b(data);
                RealmList groups = data.getGroups();
                j.b(groups);
                // The Data record must exist and hold at least one group, since get(0) on an empty
                // list throws.
                Pack pack = (Pack) groups.get(0);
                j.b(pack);
                RealmList actions = pack.getActions();
                j.b(actions);
                allPhrases.addAll(actions);
            } else if (infoType == 1) {
                j.b(data);
                RealmList groups = data.getGroups();
                j.b(groups);
                Pack pack = (Pack) groups.get(0);
                j.b(pack);
                RealmList truth = pack.getTruth();
                j.b(truth);
                allPhrases.addAll(truth);
            }
            ArrayList result = new ArrayList();
            Object[] array = allPhrases.toArray();
            for (Object obj : array) {
                Item phrase = (Item) obj;
                // A BOY needs man text, and any other gender value needs woman text.
                if (male == Male.BOY) {
                    String man = phrase.getMan();
                    if (man == null || man.length() == 0) {
                        continue;
                    }
                } else {
                    String woman = phrase.getWoman();
                    if (woman == null || woman.length() == 0) {
                        continue;
                    }
                }
                result.add(obj);
            }

            this.pickItem(new ArrayList(result), male);
            return;
        }

        // Works on a snapshot of phrases and keeps only the requested infoType.
        ArrayList phrases = new ArrayList();
        Object[] collection = this.phrases.toArray();
        for (Object v : collection) {
            if (((Phrase2Model) v).getInfoType() == infoType) {
                phrases.add(v);
            }
        }

        ArrayList allPhrases = new ArrayList(phrases);
        if (withActions) {
            ArrayList allActions = new ArrayList();
            if (infoType == 2) {
                j.b(data);
                RealmList groups = data.getGroups();
                j.b(groups);
                Pack pack = (Pack) groups.get(0);
                j.b(pack);
                RealmList act = pack.getActions();
                j.b(act);
                allActions.addAll(act);
            } else if (infoType == 1) {
                j.b(data);
                RealmList groups = data.getGroups();
                j.b(groups);
                Pack pack = (Pack) groups.get(0);
                j.b(pack);
                RealmList truth = pack.getTruth();
                j.b(truth);
                allActions.addAll(truth);
            }

            ArrayList result = new ArrayList();
            Object[] array = allActions.toArray();
            for (Object obj : array) {
                Item phrase = (Item) obj;
                if (male == Male.BOY) {
                    String man = phrase.getMan();
                    if (man == null || man.length() == 0) {
                        continue;
                    }
                } else {
                    String woman = phrase.getWoman();
                    if (woman == null || woman.length() == 0) {
                        continue;
                    }
                }
                result.add(obj);
            }

            ArrayList filteredActions = new ArrayList(result);
            // With no usable user items, only the built-in phrases remain, the same as when
            // withActions is false.
            if (!filteredActions.isEmpty()) {
                // Weighted pick between the phrases and the custom items
                int total = allPhrases.size() + filteredActions.size();
                // Each list is weighted by its size: with 30 phrases and 10 items, total is 40 and
                // the values 30 to 39 pick an item, so items win 10 times in 40.
                int choice = Random.Default.nextInt(total);
                if (choice >= allPhrases.size()) {
                    this.pickItem(filteredActions, male);
                    return;
                }

                this.pickPhrase(allPhrases);
                return;
            }
            this.pickPhrase(allPhrases);
            return;
        }
        this.pickPhrase(allPhrases);
    }

    /**
     * Emits the least-used item that has text for the player's gender, chosen at random among
     * ties, and raises its counter by one. For counters 3, 1, 1 and 4 the smallest is 1, so one of
     * the two items at 1 is chosen and its counter becomes 2.
     */
    public final void pickItem(ArrayList phrases, Male male) {
        // Placeholder item when nothing is available
        if (phrases.isEmpty()) {
            Item phrase = new Item();
            // The placeholder is a new, unmanaged Item flagged as custom, and it is emitted
            // without any counter change.
            phrase.setCustom(true);
            phrase.setMan("-----+_+-!----");
            phrase.setWoman("-----+_+-!----");
            this.itemLive.emit(phrase);
            return;
        }

        ArrayList filtered = new ArrayList();
        for (Object v : phrases) {
            // Here GIRL needs woman text, and any other gender value needs man text.
            if (male == Male.GIRL) {
                String woman = ((Item) v).getWoman();
                if (woman == null || woman.length() == 0) continue;
            } else {
                String man = ((Item) v).getMan();
                if (man == null || man.length() == 0) continue;
            }
            filtered.add(v);
        }

        // At least one item must pass the gender filter, because the first element is read without
        // a check.
        int smallCounter = ((Item) filtered.iterator().next()).getCounter();
        for (Iterator it = filtered.iterator(); it.hasNext();) {
            int cc = ((Item) it.next()).getCounter();
            if (smallCounter > cc) smallCounter = cc;
        }

        ArrayList result = new ArrayList();
        for (Object v : filtered) {
            if (((Item) v).getCounter() == smallCounter) {
                result.add(v);
            }
        }

        ArrayList copy = new ArrayList(result);
        // Shuffling the tied items makes the choice among equally used items random.
        Collections.shuffle(copy);
        Item phrase = (Item) CollectionsKt.first(copy);
        // Items from Data are Realm objects, so the counter change runs in a write transaction
        // before the item is emitted.
        this.repository.realm.executeTransaction(realm -> phrase.setCounter(phrase.getCounter() + 1));
        this.itemLive.emit(phrase);
    }

    public final void pickPhrase(ArrayList phrases) {
        // An empty list emits nothing, so no phrase event follows.
        if (phrases.isEmpty()) {
            return;
        }
        int smallCounter = ((Phrase2Model) phrases.iterator().next()).getCounter();
        for (Iterator it = phrases.iterator(); it.hasNext();) {
            int cc = ((Phrase2Model) it.next()).getCounter();
            if (smallCounter > cc) smallCounter = cc;
        }

        ArrayList result = new ArrayList();
        for (Object v : phrases) {
            if (((Phrase2Model) v).getCounter() == smallCounter) {
                result.add(v);
            }
        }

        ArrayList copy = new ArrayList(result);
        Collections.shuffle(copy);
        Phrase2Model phrase = (Phrase2Model) CollectionsKt.first(copy);
        // The counter is raised on the same object that phrases holds, before the emit, so the
        // next pick sees the new count even before the save below finishes.
        phrase.setCounter(phrase.getCounter() + 1);
        this.phraseLive.emit(phrase);
        // Saving runs on a coroutine, separate from the emit.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            this.settings.save(phrase);
            return Unit.INSTANCE;
        });
    }
}
