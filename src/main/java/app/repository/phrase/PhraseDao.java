/*
 * Declares the Room operations on the phrase tables: reads by category, optionally narrowed by the
 * same-gender flag, a bulk insert, a single-row update, and two deletes that each empty a whole
 * table.
 */
package app.repository.phrase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zenvalor.truthordare.data.enums.PhrasesType;
import com.zenvalor.truthordare.data.models.Phrase2Model;

import java.util.List;

/** The phrase tables of "truth-db" (Room generates the implementation). */
@Dao
public interface PhraseDao {
    /**
     * With no % or _ in the bound value, like matches the whole category, and SQLite's like
     * ignores ASCII case.
     */
    @Query("select * from Phrase2Model where category like :category")
    List<Phrase2Model> getPhrases(PhrasesType category);

    @Query("select * from Phrase2Model where category like :category and isFitForSameGender like :sameGender")
    List<Phrase2Model> getPhrases(PhrasesType category, boolean sameGender);

    @Insert
    void insertAll(List<Phrase2Model> phrases);

    /** Saves the row's fields, its use counter among them. */
    @Update
    void update(Phrase2Model phrase);

    @Query("DELETE FROM Phrase2Model")
    void clearPhrases();

    @Query("DELETE FROM PhraseModel")
    void deleteAll();
}
