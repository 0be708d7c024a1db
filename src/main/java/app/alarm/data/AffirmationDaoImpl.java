/*
 * Room-backed access to the affirmations table: getById maps the first row of a caller-supplied
 * query, getFavourites maps every row with is_fav = 1, and update rewrites one row through a
 * statement set up once in the constructor. All three work through the same RoomDatabase and map
 * the columns id, text and is_fav onto the SelectableItem fields id, name and selected.
 */
package app.alarm.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AffirmationDaoImpl implements AffirmationDao{

    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<SelectableItem> updateAdapter;

    public AffirmationDaoImpl(RoomDatabase database) {
        this.database = database;
        // Room reuses this compiled update statement across calls, and bind fills its four slots
        // for each item.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SelectableItem>(database) {
            @Override
            public String createQuery() {
                // The id fills both the SET slot and the WHERE slot, so the row keeps its key: for
                // id 7 the statement sets id = 7 where id = 7 and in effect rewrites only text and
                // is_fav.
                return "UPDATE OR ABORT `affirmations` SET `id` = ?,`text` = ?,`is_fav` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SelectableItem value) {
                statement.bindLong(1, value.id);
                // A null name is bound with bindNull instead of being handed to bindString.
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                statement.bindLong(3, value.selected);
                statement.bindLong(4, value.id);
            }
        };
    }

    /**
     * Reads the first row of the query (id, text, is_fav), or returns null. The query is not
     * released here; it belongs to the caller.
     */
    @Override
    public SelectableItem getById(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            final SelectableItem item = new SelectableItem();
            // Columns are found by name, so the caller's query must select id, text and is_fav, or
            // getColumnIndexOrThrow throws.
            item.id = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
            item.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "text")));
            item.selected = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_fav"));
            return item;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void update(final SelectableItem affirmation) {
        database.assertNotSuspendingTransaction();
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back; an item whose id matches no row changes nothing.
        database.beginTransaction();
        try {
            updateAdapter.handle(affirmation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The affirmations marked favourite (is_fav = 1), in id order.
     */
    @Override
    public java.util.List<SelectableItem> getFavourites() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * from affirmations where is_fav = 1 ORDER BY id", 0);
        try {
            final java.util.List<SelectableItem> result = new java.util.ArrayList<>();
            database.assertNotSuspendingTransaction();
            final Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                while (cursor.moveToNext()) {
                    final SelectableItem item = new SelectableItem();
                    item.id = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
                    item.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "text")));
                    item.selected = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_fav"));
                    result.add(item);
                }
            } finally {
                cursor.close();
            }
            return result;
        } finally {
            // The release sits in an outer finally after the cursor closes, so the pooled query
            // goes back to Room even when the read throws; with no favourites the result is an
            // empty list.
            statement.release();
        }
    }
}
