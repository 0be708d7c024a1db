/*
 * Abstract Room database exposing one accessor that returns a CategoryDao.
 */
package in.velmevia.besuccessful.repository;

import app.alarm.data.CategoryDao;

import androidx.room.RoomDatabase;

public abstract class MotivationQuoteDatabase extends RoomDatabase {
    public abstract CategoryDao quoteDao();
}
