/*
 * Holds the database plus insert and delete helpers, each constructed with this holder.
 */
package app.repository.phrase;

import K2.PhraseInsertHelper;

import com.zenvalor.truthordare.repository.db.AppDatabase_Impl;

import e3.PhraseDeleteHelper;

public final class PhraseDaoHolder {

    public final PhraseInsertHelper insertHelper;
    public final PhraseDeleteHelper deleteHelper;
    public final AppDatabase_Impl database;

    public PhraseDaoHolder(AppDatabase_Impl database) {
        // database is assigned before the helpers are built, so it is already set when they
        // receive this.
        this.database = database;
        this.insertHelper = new PhraseInsertHelper(this);
        this.deleteHelper = new PhraseDeleteHelper(this);
    }
}
