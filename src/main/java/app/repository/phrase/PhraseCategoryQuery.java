/*
 * Loads Phrase2Model rows for one phrase category when called with a database connection. Mode 0
 * selects every row whose category matches; any other mode also requires isFitForSameGender to
 * match 1. Each branch prepares the statement, binds parameters, resolves column indexes and maps
 * rows into models. It then closes the statement in a finally block and returns an ArrayList. Any
 * throwable is rethrown as is through sneakyThrow.
 */
package app.repository.phrase;

import com.zenvalor.truthordare.repository.db.PhraseConverters;

import K4.Function1;

import com.google.android.gms.internal.measurement.H1_2;
import com.zenvalor.truthordare.data.enums.PhrasesType;
import com.zenvalor.truthordare.data.enums.PlaceType;
import com.zenvalor.truthordare.data.models.Phrase2Model;

import java.util.ArrayList;

import u0.DbConnection;
import u0.DbStatement;

public final class PhraseCategoryQuery implements Function1 {

    /**
     * 0 runs the plain category query; every other value runs the same-gender query.
     */
    public final int mode;
    /**
     * Its constant name is bound as the category LIKE pattern.
     */
    public final PhrasesType category;

    public PhraseCategoryQuery(final PhraseDaoHolder paramPhraseDao, final PhrasesType paramCategory, final int paramMode) {
        this.mode = paramMode;
        this.category = paramCategory;
    }

    /**
     * paramDatabase must be a DbConnection or the cast throws ClassCastException; the result is an
     * ArrayList of Phrase2Model, empty when no row matches.
     */
    @Override
    public final Object call(final Object paramDatabase) {
        try {
            switch (this.mode) {
                case 0: {
                    // All phrases of the category
                    PhrasesType category = this.category;
                    // The bound name holds no %, so LIKE matches the whole category value rather
                    // than a prefix or substring.
                    DbStatement statement = ((DbConnection) paramDatabase)
                            .prepare("select * from Phrase2Model where category like ?");
                    ArrayList list;
                    try {
                        // Placeholder indexes are 1-based; the category goes to the first and only
                        // one.
                        String categoryName = category.name();
                        if (categoryName == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, categoryName);
                        }
                        // H1_2.p is called once per column name before stepping, and its results
                        // are reused for every row.
                        int roomIdIndex = H1_2.p(statement, "roomId");
                        int categoryIndex = H1_2.p(statement, "category");
                        int infoTypeIndex = H1_2.p(statement, "infoType");
                        int placeTypeIndex = H1_2.p(statement, "placeType");
                        int sameGenderIndex = H1_2.p(statement, "isFitForSameGender");
                        int womanIndex = H1_2.p(statement, "woman");
                        int manIndex = H1_2.p(statement, "man");
                        int counterIndex = H1_2.p(statement, "counter");
                        list = new ArrayList<>();
                        // step() advances one row per call and returns false after the last, so a
                        // query with no rows leaves list empty.
                        while (statement.step()) {
                            Phrase2Model model = new Phrase2Model();
                            model.setRoomId(statement.getLong(roomIdIndex));
                            boolean categoryIsNull = statement.isNull(categoryIndex);
                            String manText = null;
                            String categoryText;
                            if (categoryIsNull) {
                                categoryText = null;
                            } else {
                                categoryText = statement.getText(categoryIndex);
                            }
                            // PhrasesType.valueOf throws NullPointerException for a NULL column
                            // and IllegalArgumentException for an unknown name; both escape call
                            // via sneakyThrow.
                            model.setCategory(PhrasesType.valueOf(categoryText));
                            model.setInfoType((int) statement.getLong(infoTypeIndex));
                            String placeTypeText;
                            if (statement.isNull(placeTypeIndex)) {
                                placeTypeText = null;
                            } else {
                                placeTypeText = statement.getText(placeTypeIndex);
                            }
                            // PlaceType is parsed the same way, with the same failure cases.
                            model.setPlaceType(PlaceType.valueOf(placeTypeText));
                            // Any non-zero stored integer reads as true, e.g. 2 gives true and 0
                            // false.
                            model.setFitForSameGender((int) statement.getLong(sameGenderIndex) != 0);
                            // NULL text columns reach PhraseConverters.fromColumn as null rather
                            // than being skipped.
                            model.setWoman(PhraseConverters.fromColumn(
                                    statement.isNull(womanIndex) ? null : statement.getText(womanIndex)));
                            if (!statement.isNull(manIndex)) {
                                manText = statement.getText(manIndex);
                            }
                            model.setMan(PhraseConverters.fromColumn(manText));
                            model.setCounter((int) statement.getLong(counterIndex));
                            list.add(model);
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or mapping a
                        // row throws.
                        statement.close();
                    }
                    return list;
                }
                default: {
                    // Phrases of the category, also filtered by isFitForSameGender
                    PhrasesType category = this.category;
                    // Same shape as mode 0, plus a second placeholder for the same-gender flag.
                    DbStatement statement = ((DbConnection) paramDatabase)
                            .prepare("select * from Phrase2Model where category like ? and isFitForSameGender like ?");
                    ArrayList list;
                    try {
                        String categoryName = category.name();
                        if (categoryName == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, categoryName);
                        }
                        // Binds 1 to the second placeholder, so only rows whose isFitForSameGender
                        // compares like 1 are returned, such as a stored 1 but not 0.
                        statement.bindLong(2, 1);
                        int roomIdIndex = H1_2.p(statement, "roomId");
                        int categoryIndex = H1_2.p(statement, "category");
                        int infoTypeIndex = H1_2.p(statement, "infoType");
                        int placeTypeIndex = H1_2.p(statement, "placeType");
                        int sameGenderIndex = H1_2.p(statement, "isFitForSameGender");
                        int womanIndex = H1_2.p(statement, "woman");
                        int manIndex = H1_2.p(statement, "man");
                        int counterIndex = H1_2.p(statement, "counter");
                        list = new ArrayList<>();
                        // Row mapping repeats mode 0 line for line; keep both branches in step
                        // when columns change.
                        while (statement.step()) {
                            Phrase2Model model = new Phrase2Model();
                            model.setRoomId(statement.getLong(roomIdIndex));
                            boolean categoryIsNull = statement.isNull(categoryIndex);
                            String manText = null;
                            String categoryText;
                            if (categoryIsNull) {
                                categoryText = null;
                            } else {
                                categoryText = statement.getText(categoryIndex);
                            }
                            model.setCategory(PhrasesType.valueOf(categoryText));
                            model.setInfoType((int) statement.getLong(infoTypeIndex));
                            String placeTypeText;
                            if (statement.isNull(placeTypeIndex)) {
                                placeTypeText = null;
                            } else {
                                placeTypeText = statement.getText(placeTypeIndex);
                            }
                            model.setPlaceType(PlaceType.valueOf(placeTypeText));
                            model.setFitForSameGender((int) statement.getLong(sameGenderIndex) != 0);
                            model.setWoman(PhraseConverters.fromColumn(
                                    statement.isNull(womanIndex) ? null : statement.getText(womanIndex)));
                            if (!statement.isNull(manIndex)) {
                                manText = statement.getText(manIndex);
                            }
                            model.setMan(PhraseConverters.fromColumn(manText));
                            model.setCounter((int) statement.getLong(counterIndex));
                            list.add(model);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked failures alike reach the caller with their original type,
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the same object; the RuntimeException return
        // type only lets the caller write throw.
        throw (T) thrown;
    }
}
