/*
 * Abstract Room database exposing a single accessor that returns a VocabDao.
 */
package in.velmevia.besuccessful.repository;

import app.alarm.data.VocabDao;

import androidx.room.RoomDatabase;

public abstract class VocabDatabase extends RoomDatabase {
    public abstract VocabDao vocabDao();
}
