/*
 * Declares the single DAO accessor for the facts store; the implementation builds that FactDao
 * once and shares it.
 */
package in.velmevia.besuccessful.repository;

import app.alarm.data.FactDao;

import androidx.room.RoomDatabase;

/**
 * The database "facts_db", the interesting facts, opened from the bundled asset of the same name and implemented by
 * FactsDatabase_Impl.
 */
public abstract class FactsDatabase extends RoomDatabase {
    public abstract FactDao getFactDao();
}
