/*
 * Declares the single DAO accessor for the affirmations store; the implementation builds that
 * AffirmationDao once and shares it.
 */
package in.velmevia.besuccessful.repository;

import app.alarm.data.AffirmationDao;

import androidx.room.RoomDatabase;

/**
 * The database "affirmations_db", the positive affirmations, opened from the bundled asset of the same name and implemented by
 * AffirmationDatabase_Impl.
 */
public abstract class AffirmationDatabase extends RoomDatabase {
    public abstract AffirmationDao affirmationDao();
}
