/*
 * Gives Room the affirmations table's lifecycle. createOpenHelper wraps a delegate that creates,
 * drops and validates the table and, on open, hands the database to the invalidation tracker and
 * to any registered callbacks. The file is only opened later, on first use. affirmationDao lazily
 * builds one AffirmationDaoImpl per instance and shares it.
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

import app.alarm.data.AffirmationDao;
import app.alarm.data.AffirmationDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Database for the single affirmations table at schema version 1, opened from a bundled asset. It
 * builds its open helper and hands out one shared AffirmationDao per instance.
 */
public final class AffirmationDatabase_Impl extends AffirmationDatabase {
    /**
     * Volatile so the unlocked read in affirmationDao sees a fully built DAO; null until the first
     * call.
     */
    public volatile AffirmationDao _affirmationDao;

    /**
     * The two strings after the delegate are the identity and legacy hashes; if the hash stored in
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
                // never reuses the id of a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `affirmations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `is_fav` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE on the fixed key keeps a single hash row, so running create again
                // overwrites it.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6266255378f50d16b16ed0e4519f6f78')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `affirmations`");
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
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
                // true means NOT NULL; 1 versus 0 is the column's position in the primary key, so
                // id alone is the key.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                columns.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0, null, 1));
                TableInfo expected = new TableInfo("affirmations", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existing = TableInfo.read(db, "affirmations");
                // For example, a file whose is_fav allows NULL yields a Column with notNull false,
                // so equals fails and the message below lists both shapes; Room then refuses the
                // open.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "affirmations(app.alarm.data.SelectableItem).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "6266255378f50d16b16ed0e4519f6f78", "dfc00c2b1145fbec1f107a94de22e5de");
        Context context = configuration.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The delegate's hooks run only when this helper first opens the named file.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Tracks only affirmations, with no shadow tables or views, for observers of that table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "affirmations");
    }

    // Not used by the app.
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    @Override
    public AffirmationDao affirmationDao() {
        // This is the fast path once the DAO exists; the second check inside the lock stops two
        // threads that both saw null from creating two DAOs.
        if (this._affirmationDao != null) {
            return this._affirmationDao;
        }
        synchronized (this) {
            if (this._affirmationDao == null) {
                this._affirmationDao = new AffirmationDaoImpl(this);
            }
            return this._affirmationDao;
        }
    }
}
