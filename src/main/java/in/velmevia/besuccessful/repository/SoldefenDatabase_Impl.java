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

/**
 * Database for the single hacks table at schema version 1. It builds its open helper and hands out
 * one shared HackDao per instance.
 */
public final class SoldefenDatabase_Impl extends SoldefenDatabase {
    /**
     * Written by soldefenDao under the instance lock. Volatile, so the unlocked read there sees a
     * fully built DAO.
     */
    public volatile HackDao hackDao;

    @Override
    public InvalidationTracker e() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The table name must match the CREATE and DROP statements below. No shadow tables or
        // views are declared, so both maps stay empty.
        return new InvalidationTracker(this, shadowTables, viewTables, "hacks");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper f(androidx.room.DatabaseConfiguration configuration) {
        // The first string passed after this callback is the same value inserted into
        // room_master_table on create. Change both together.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.a(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void a(androidx.sqlite.db.SupportSQLiteDatabase db) {
                ((androidx.sqlite.db.framework.FrameworkSQLiteDatabase) db).a.execSQL("CREATE TABLE IF NOT EXISTS `hacks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hack` TEXT NOT NULL, `cat` TEXT NOT NULL, `is_fav` INTEGER NOT NULL)");
                androidx.sqlite.db.framework.FrameworkSQLiteDatabase frameworkDb = (androidx.sqlite.db.framework.FrameworkSQLiteDatabase) db;
                frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps room_master_table at one row, so a
                // repeated create overwrites it rather than adding another.
                frameworkDb.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5576dad0f5e28489047f42ed6e067fa3')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void b(androidx.sqlite.db.SupportSQLiteDatabase db) {
                ((androidx.sqlite.db.framework.FrameworkSQLiteDatabase) db).a.execSQL("DROP TABLE IF EXISTS `hacks`");
                List<RoomDatabase.b> list = SoldefenDatabase_Impl.this.h_3;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull(SoldefenDatabase_Impl.this.h_3.get(index));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void c(androidx.sqlite.db.SupportSQLiteDatabase db) {
                List<RoomDatabase.b> list = SoldefenDatabase_Impl.this.h_3;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull(SoldefenDatabase_Impl.this.h_3.get(index));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void d(androidx.sqlite.db.SupportSQLiteDatabase database) {
                SoldefenDatabase_Impl soldefenDatabase_Impl = SoldefenDatabase_Impl.this;
                // a_4 is set before i(database) and the list callbacks run, so anything they reach
                // through a_4 already sees this open database.
                soldefenDatabase_Impl.a_4 = database;
                soldefenDatabase_Impl.i(database);
                List<RoomDatabase.b> list = SoldefenDatabase_Impl.this.h_3;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        SoldefenDatabase_Impl.this.h_3.get(index).a(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void e(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void f(androidx.sqlite.db.SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.b g(androidx.sqlite.db.SupportSQLiteDatabase db) {
                HashMap<String, androidx.room.util.TableInfo.Column> columns = new HashMap<>(4);
                // One entry per column of the CREATE statement, four in all. A missing, renamed or
                // retyped entry makes the comparison below fail.
                columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("hack", new androidx.room.util.TableInfo.Column("hack", "TEXT", true, 0, null, 1));
                columns.put("cat", new androidx.room.util.TableInfo.Column("cat", "TEXT", true, 0, null, 1));
                columns.put("is_fav", new androidx.room.util.TableInfo.Column("is_fav", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("hacks", columns, foreignKeys, new HashSet<androidx.room.util.TableInfo.Index>(0));
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.Column(db, "hacks");
                // Any difference from the table read off disk returns false, with expected and
                // found both printed.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.b(true, null);
                }
                return new RoomOpenHelper.b(false, "hacks(in.velmevia.besuccessful.repository.data.model.SoldeFenEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "5576dad0f5e28489047f42ed6e067fa3", "b86e8f2c8444e51f5e686d0630adce64");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context ends in IllegalArgumentException before the factory in configuration.a is
        // ever called.
        if (context != null) {
            return configuration.a.a(new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // in.velmevia.besuccessful.repository.SoldefenDatabase
    public HackDao soldefenDao() {
        HackDao dao;
        if (this.hackDao != null) {
            return this.hackDao;
        }
        synchronized (this) {
            // Checked again under the lock so two racing first callers still create only one
            // HackDaoImpl.
            if (this.hackDao == null) {
                this.hackDao = new HackDaoImpl(this);
            }
            dao = this.hackDao;
        }
        return dao;
    }
}
