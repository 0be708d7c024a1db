/*
 * Implements MotivationQuoteDatabase as a Room database with one quotes table at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper.Delegate inside the SQLite helper built by the
 * configured factory, and that delegate creates, drops, validates and opens quotes. On each open
 * the delegate stores the live database in mDatabase, starts the invalidation tracker from
 * createInvalidationTracker, and then runs the registered callbacks. quoteDao builds one
 * QuoteDaoImpl over this instance on first use and hands back that stored object afterwards.
 */
package in.velmevia.besuccessful.repository;

import android.content.Context;

import app.alarm.data.CategoryDao;
import app.alarm.data.QuoteDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class MotivationQuoteDatabase_Impl extends MotivationQuoteDatabase {
    /**
     * Null until the first quoteDao call; volatile, so the lock-free read in quoteDao sees a DAO
     * that was fully built under the lock.
     */
    public volatile CategoryDao quoteDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the tracker watches only the quotes table, with no shadow
        // tables or views behind it.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "quotes");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version; RoomOpenHelper compares the two hash
        // strings after it with what an existing file records.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Every column is NOT NULL and id is AUTOINCREMENT; this statement must agree with
                // the column list in onValidateSchema, or validation reports a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `quotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text_uk` TEXT NOT NULL, `text_us` TEXT NOT NULL, `author` TEXT NOT NULL, `favourite` INTEGER NOT NULL)");
                androidx.sqlite.db.SupportSQLiteDatabase frameworkDb = db;
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row under id 42, so recreating overwrites the stored
                // hash rather than adding rows; that hash equals the first one handed to
                // RoomOpenHelper.
                frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0be1afd176aed4aeefb8e019f0d87b7')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Only quotes is dropped; room_master_table stays in place.
                db.execSQL("DROP TABLE IF EXISTS `quotes`");
                List<RoomDatabase.Callback> list = MotivationQuoteDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull(MotivationQuoteDatabase_Impl.this.mCallbacks.get(index));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = MotivationQuoteDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull(MotivationQuoteDatabase_Impl.this.mCallbacks.get(index));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase database) {
                MotivationQuoteDatabase_Impl motivationQuoteDatabase_Impl = MotivationQuoteDatabase_Impl.this;
                // Assigned before internalInitInvalidationTracker(database) and before each list entry's onOpen(database), so they
                // all run with mDatabase already pointing at this database.
                motivationQuoteDatabase_Impl.mDatabase = database;
                motivationQuoteDatabase_Impl.internalInitInvalidationTracker(database);
                List<RoomDatabase.Callback> list = MotivationQuoteDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        // Each callback gets the same open database, in list order; a null list
                        // skips this step.
                        MotivationQuoteDatabase_Impl.this.mCallbacks.get(index).onOpen(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Clears Room's FTS sync triggers before a migration alters tables; onPostMigrate
                // adds nothing back.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                HashMap<String, androidx.room.util.TableInfo.Column> columns = new HashMap<>(5);
                // The Column arguments are name, type, NOT NULL flag, primary key position and
                // default value: id is key column 1, and every other column passes 0.
                columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("text_uk", new androidx.room.util.TableInfo.Column("text_uk", "TEXT", true, 0, null, 1));
                columns.put("text_us", new androidx.room.util.TableInfo.Column("text_us", "TEXT", true, 0, null, 1));
                columns.put("author", new androidx.room.util.TableInfo.Column("author", "TEXT", true, 0, null, 1));
                columns.put("favourite", new androidx.room.util.TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("quotes", columns, foreignKeys, new HashSet<androidx.room.util.TableInfo.Index>(0));
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(db, "quotes");
                // For example, a file whose author column allows NULL yields a Column whose NOT
                // NULL flag is false, so equals fails and the false result carries both layouts
                // into the open error.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "quotes(in.velmevia.besuccessful.repository.data.model.MotivationQuoteEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "d0be1afd176aed4aeefb8e019f0d87b7", "b878449f79f339e23c69f568b5db027a");
        Context context = configuration.context;
        String name = configuration.name;
        // Without a context the method throws IllegalArgumentException and the factory in
        // configuration.sqliteOpenHelperFactory is never used.
        if (context != null) {
            // The RoomOpenHelper goes in as the callback, so the factory's helper calls back into
            // the delegate above when the file is created, upgraded or opened.
            return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    // Not used by the app.
    @Override
    public void clearAllTables() {
        // Any caller gets UnsupportedOperationException; this method never empties a table.
        throw new UnsupportedOperationException();
    }

    @Override // in.velmevia.besuccessful.repository.MotivationQuoteDatabase
    public CategoryDao quoteDao() {
        CategoryDao dao;
        if (this.quoteDao != null) {
            return this.quoteDao;
        }
        // The second null test under the lock stops two first callers from each building a
        // QuoteDaoImpl; later calls take the unlocked path.
        synchronized (this) {
            if (this.quoteDao == null) {
                this.quoteDao = new QuoteDaoImpl(this);
            }
            dao = this.quoteDao;
        }
        return dao;
    }
}
