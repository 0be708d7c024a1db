package app.alarm.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class DictionaryDaoImpl implements DictionaryDao {
    public final RoomDatabase database;

    public DictionaryDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public String findWord(String word) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT word FROM words WHERE word = ? LIMIT 1", 1);
        query.bindString(1, word);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
