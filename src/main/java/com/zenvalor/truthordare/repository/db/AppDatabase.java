/*
 * Declares the Room database that holds the two phrase tables at schema version 1. Their
 * JSON-encoded columns are read and written through PhraseConverters, and the tables are queried
 * through the single DAO that dao() returns.
 */
package com.zenvalor.truthordare.repository.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.repository.phrase.PhraseDao;

import com.zenvalor.truthordare.data.models.Phrase2Model;
import com.zenvalor.truthordare.data.models.PhraseModel;

/** The built-in phrases ("truth-db"), filled by PhraseSeeder. */
@Database(entities = {Phrase2Model.class, PhraseModel.class}, version = 1, exportSchema = false)
@TypeConverters(PhraseConverters.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract PhraseDao dao();
}
