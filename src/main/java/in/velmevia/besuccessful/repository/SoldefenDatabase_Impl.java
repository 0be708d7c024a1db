/*
 * Builds the Room database for one hacks table at schema version 1 and serves its DAO.
 * createOpenHelper hands the configured SQLite factory a RoomOpenHelper whose delegate creates,
 * drops, validates and opens hacks. Each open sets mDatabase, starts the tracker from
 * createInvalidationTracker and then runs the registered callbacks. soldefenDao builds a
 * HackDaoImpl on first use and returns that stored object afterwards.
 */
package in.velmevia.besuccessful.repository;

import android.content.Context;

import app.alarm.data.HackDao;
import app.alarm.data.HackDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class SoldefenDatabase_Impl extends SoldefenDatabase {
    /**
     * Written by soldefenDao under the instance lock. Volatile, so the unlocked read there sees a
     * fully built DAO.
     */
    public volatile HackDao hackDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The tracker follows only hacks, so no shadow-table or view mapping is needed.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "hacks");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // Version 1 and two schema hashes go to RoomOpenHelper, which uses them to recognise a
        // file written with this same schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Four NOT NULL columns with an AUTOINCREMENT id; keep this statement in step with
                // the columns listed in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `hacks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hack` TEXT NOT NULL, `cat` TEXT NOT NULL, `is_fav` INTEGER NOT NULL)");
                androidx.sqlite.db.SupportSQLiteDatabase frameworkDb = db;
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Replacing the row at id 42 keeps a single stored hash, equal to the first hash
                // passed to RoomOpenHelper after this delegate.
                frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5576dad0f5e28489047f42ed6e067fa3')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Drops hacks alone; room_master_table is left for the next create to overwrite.
                db.execSQL("DROP TABLE IF EXISTS `hacks`");
                List<RoomDatabase.Callback> list = SoldefenDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull(SoldefenDatabase_Impl.this.mCallbacks.get(index));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = SoldefenDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull(SoldefenDatabase_Impl.this.mCallbacks.get(index));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase database) {
                SoldefenDatabase_Impl soldefenDatabase_Impl = SoldefenDatabase_Impl.this;
                // mDatabase is set before internalInitInvalidationTracker(database) and the list callbacks run, so anything they reach
                // through mDatabase already sees this open database.
                soldefenDatabase_Impl.mDatabase = database;
                soldefenDatabase_Impl.internalInitInvalidationTracker(database);
                List<RoomDatabase.Callback> list = SoldefenDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        // Callbacks are told of the open one by one, in list order, after the
                        // tracker is ready; a null list skips them.
                        SoldefenDatabase_Impl.this.mCallbacks.get(index).onOpen(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers ahead of a migration; onPostMigrate restores
                // nothing.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                HashMap<String, androidx.room.util.TableInfo.Column> columns = new HashMap<>(4);
                // Here true is the NOT NULL flag and 1 puts id first in the primary key; hack, cat
                // and is_fav pass 0 as non-key columns.
                columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("hack", new androidx.room.util.TableInfo.Column("hack", "TEXT", true, 0, null, 1));
                columns.put("cat", new androidx.room.util.TableInfo.Column("cat", "TEXT", true, 0, null, 1));
                columns.put("is_fav", new androidx.room.util.TableInfo.Column("is_fav", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("hacks", columns, foreignKeys, new HashSet<androidx.room.util.TableInfo.Index>(0));
                // The layout read from the file is compared with expected; for example, an is_fav
                // column typed TEXT gives a Column unequal to the INTEGER one, so validation fails
                // with both layouts in its message.
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(db, "hacks");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "hacks(in.velmevia.besuccessful.repository.data.model.SoldeFenEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "5576dad0f5e28489047f42ed6e067fa3", "b86e8f2c8444e51f5e686d0630adce64");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context ends in IllegalArgumentException before the factory in configuration.sqliteOpenHelperFactory is
        // ever called.
        if (context != null) {
            // The delegate reaches SQLite as this helper's callback, so create, upgrade and open
            // events from the factory's helper land in the methods above.
            return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    // Not used by the app.
    @Override
    public void clearAllTables() {
        // Calling this always throws, and no row is deleted.
        throw new UnsupportedOperationException();
    }

    @Override // in.velmevia.besuccessful.repository.SoldefenDatabase
    public HackDao soldefenDao() {
        HackDao dao;
        if (this.hackDao != null) {
            return this.hackDao;
        }
        // A second null check under the lock means two threads that both missed the fast path
        // still share one HackDaoImpl.
        synchronized (this) {
            if (this.hackDao == null) {
                this.hackDao = new HackDaoImpl(this);
            }
            // Read while holding the lock, so the caller returns whichever DAO was stored first.
            dao = this.hackDao;
        }
        return dao;
    }
}
