/*
 * Room-backed storage for the key_value table, keyed by the key column. findByKey reads one entry
 * once, and findLiveByKey wraps the same query in LiveData that reruns whenever key_value changes.
 * insertKeyValue writes or overwrites an entry, and delete removes the row carrying the entry's
 * key. Entries map the key and value columns onto KeyValueEntry's label and value.
 */
package app.alarm.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class KeyValueDaoImpl implements KeyValueDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<KeyValueEntry> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<KeyValueEntry> deletionAdapter;
    public final SharedSQLiteStatement deleteByKeyStatement;

    public KeyValueDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<KeyValueEntry>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE with key as the primary key means saving an existing key overwrites
                // its value instead of failing; saving key "a" twice leaves one row that holds the
                // second value.
                return "INSERT OR REPLACE INTO `key_value` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KeyValueEntry value) {
                // Each null is bound with bindNull instead of being handed to bindString.
                if (value.label == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.label);
                }
                if (value.value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.value);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<KeyValueEntry>(database) {
            @Override
            public String createQuery() {
                // Rows are deleted by key alone, so only the entry's label matters and its value
                // field is ignored.
                return "DELETE FROM `key_value` WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KeyValueEntry value) {
                if (value.label == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.label);
                }
            }
        };
        this.deleteByKeyStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete from key_value where `key`=?";
            }
        };

    }

    public KeyValueEntry findByKey(String key) {
        String sql = "Select * from key_value where `key`=?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);

        // A null key binds NULL, and `key` = NULL is never true in SQL, so findByKey(null) returns
        // null.
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        KeyValueEntry item = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Indices are resolved before the cursor moves, so a result lacking key or value
            // throws even when no row matches.
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
            // Only the first row is read; key is the primary key, so at most one row can match.
            if (cursor.moveToFirst()) {
                item = new KeyValueEntry();

                item.setLabel(cursor.getString(keyIndex));
                item.setValue(cursor.getString(valueIndex));
            }
        } finally {
            cursor.close();
            // Each call acquires and releases its own query, unlike findLiveByKey, which keeps its
            // query.
            query.release();
        }
        return item;
    }

    public LiveData<KeyValueEntry> findLiveByKey(String key) {
        String sql = "Select * from key_value where `key`=?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);

        query.bindString(1, key);
        // The LiveData reruns call whenever Room reports a change to key_value; false means the
        // query does not run inside a transaction, and the same bound query serves every rerun.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"key_value"},
                false, new Callable<KeyValueEntry>() {
                    // The query is kept for repeated live reloads and released only when this callable is collected.
                    @Override
                    public void finalize() {
                        query.release();
                    }

                    @Override
                    public KeyValueEntry call() {
                        Cursor cursor = DBUtil.query(KeyValueDaoImpl.this.database, query, false, null);
                        try {
                            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
                            int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");

                            // Null is posted while no row has this key, so observers must handle a
                            // null entry.
                            KeyValueEntry item = null;
                            if (cursor.moveToFirst()) {
                                item = new KeyValueEntry();
                                item.setLabel(cursor.getString(keyIndex));
                                item.setValue(cursor.getString(valueIndex));
                            }
                            return item;
                        } finally {
                            cursor.close();
                        }
                    }
                });
    }

    public void insertKeyValue(KeyValueEntry keyValueEntry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The write runs in its own transaction; if insert throws, endTransaction runs without
            // setTransactionSuccessful and rolls it back.
            this.insertionAdapter.insert(keyValueEntry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Deletes the entry's key row in its own transaction, via deletionAdapter. */
    public void delete(KeyValueEntry keyValueEntry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(keyValueEntry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
