/*
 * Declares the single DAO accessor for the life hacks store, returned as a HackDao.
 */
package in.velmevia.besuccessful.repository;

import app.alarm.data.HackDao;

import androidx.room.RoomDatabase;

/**
 * The life hacks database "life_hacks_db", opened from the asset db/life_hacks_db and implemented
 * by SoldefenDatabase_Impl.
 */
public abstract class SoldefenDatabase extends RoomDatabase {
    public abstract HackDao soldefenDao();
}
