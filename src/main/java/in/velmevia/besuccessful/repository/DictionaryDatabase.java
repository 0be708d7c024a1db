/*
 * Declares the single DAO accessor for the word list; the implementation builds that DictionaryDao
 * once and shares it.
 */
package in.velmevia.besuccessful.repository;

import app.alarm.data.DictionaryDao;

import androidx.room.RoomDatabase;

/**
 * The database "word_wizard_db", the word list of the word games, opened from the bundled asset of the same name and implemented by
 * DictionaryDatabase_Impl.
 */
public abstract class DictionaryDatabase extends RoomDatabase {
    public abstract DictionaryDao dictionaryDao();
}
