/*
 * Gives Room the words table's lifecycle. createOpenHelper wraps a delegate that creates, drops
 * and validates the table and, on open, hands the database to the invalidation tracker and to any
 * registered callbacks. The file is only opened later, on first use. dictionaryDao lazily builds
 * one DictionaryDaoImpl per instance and shares it.
 */
package in.velmevia.besuccessful.repository;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.alarm.data.DictionaryDao;
import app.alarm.data.DictionaryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Database for the single words table at schema version 1, opened from a bundled asset. It
 * builds its open helper and hands out one shared DictionaryDao per instance.
 */
public final class DictionaryDatabase_Impl extends DictionaryDatabase {
    /**
     * Volatile so the unlocked read in dictionaryDao sees a fully built DAO; null until the first
     * call.
     */
    public volatile DictionaryDao _dictionaryDao;

    /**
     * The two strings after the delegate are the identity and legacy hashes; if the hash in
     * room_master_table matches neither, RoomOpenHelper throws IllegalStateException on open.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The hash written to room_master_table on create is the first string passed after this
        // callback; the asset file carries the same hash and user_version 1.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes this a no-op when the table already exists; AUTOINCREMENT
                // never reuses a deleted id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE on the fixed key keeps a single hash row, so running create again
                // overwrites it.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5bf4ba833c65b656cf7179bfc4a95788')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `words`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Set before the tracker starts and before the callbacks run, so both work on this
                // open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS content-sync triggers before a migration; this schema
                // declares no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
                // true means NOT NULL; 1 versus 0 is the position in the primary key, so id alone
                // is the key.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
                TableInfo expected = new TableInfo("words", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existing = TableInfo.read(db, "words");
                // For example, a file whose word column allows NULL gives notNull false, so equals
                // fails and the message lists both shapes; Room then refuses the open.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "words(java.lang.String).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "5bf4ba833c65b656cf7179bfc4a95788", "c73242d76cf17c9e85edb601abd68051");
        Context context = configuration.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The delegate's hooks run only when this helper first opens the named file.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "words");
    }

    // Not used by the app.
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    @Override
    public DictionaryDao dictionaryDao() {
        // This is the fast path once the DAO is built; the recheck under the lock keeps two racing
        // threads from creating two DAOs.
        if (this._dictionaryDao != null) {
            return this._dictionaryDao;
        }
        synchronized (this) {
            if (this._dictionaryDao == null) {
                this._dictionaryDao = new DictionaryDaoImpl(this);
            }
            return this._dictionaryDao;
        }
    }
}
