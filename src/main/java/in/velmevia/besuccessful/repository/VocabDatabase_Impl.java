/*
 * Implements VocabDatabase as a Room database holding one vocab table at schema version 1 and
 * serving its DAO. createOpenHelper passes the configured SQLite factory a RoomOpenHelper whose
 * delegate creates the table with its nine NOT NULL columns, drops it, checks the file's layout
 * against the expected one and handles each open. An open stores the live database in mDatabase,
 * starts the invalidation tracker built by createInvalidationTracker, and then notifies the
 * registered callbacks. vocabDao lazily creates one VocabDaoImpl over this instance and returns
 * that stored object on later calls.
 */
package in.velmevia.besuccessful.repository;

import android.content.Context;

import app.alarm.data.VocabDao;
import app.alarm.data.VocabDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class VocabDatabase_Impl extends VocabDatabase {
    /**
     * Null until vocabDao first runs; volatile, so the unlocked check there sees only a fully
     * constructed VocabDaoImpl.
     */
    public volatile VocabDao vocabDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps, because only vocab is observed and it has no shadow tables or views.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "vocab");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1, and the two hash strings that follow it let
        // RoomOpenHelper check that an existing file was written with this schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Creates id as an AUTOINCREMENT key plus eight NOT NULL columns, option1 through
                // option4 among them; any change here must be matched in onValidateSchema, or
                // opening reports a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `vocab` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `explanation` TEXT NOT NULL, `option1` TEXT NOT NULL, `option2` TEXT NOT NULL, `option3` TEXT NOT NULL, `option4` TEXT NOT NULL, `correctpos` INTEGER NOT NULL, `is_fav` INTEGER NOT NULL)");
                androidx.sqlite.db.SupportSQLiteDatabase frameworkDb = db;
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row at id 42 is replaced rather than added, so room_master_table holds one
                // hash, the same as the first hash passed to RoomOpenHelper.
                frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a338fbf8c8cfda9a56bd3843a2662a10')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Drops vocab only; the room_master_table row remains until createAllTables
                // replaces it.
                db.execSQL("DROP TABLE IF EXISTS `vocab`");
                List<RoomDatabase.Callback> list = VocabDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull(VocabDatabase_Impl.this.mCallbacks.get(index));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = VocabDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull(VocabDatabase_Impl.this.mCallbacks.get(index));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase database) {
                VocabDatabase_Impl vocabDatabase_Impl = VocabDatabase_Impl.this;
                // mDatabase is assigned first so that internalInitInvalidationTracker(database) and every list entry's onOpen(database) run
                // with it already set to this database.
                vocabDatabase_Impl.mDatabase = database;
                vocabDatabase_Impl.internalInitInvalidationTracker(database);
                List<RoomDatabase.Callback> list = VocabDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        // Every callback in the list sees the same open database, in index order,
                        // after the tracker has been set up; a null list skips this loop.
                        VocabDatabase_Impl.this.mCallbacks.get(index).onOpen(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Drops Room's FTS sync triggers before a migration runs; onPostMigrate adds no
                // work afterwards.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                HashMap<String, androidx.room.util.TableInfo.Column> columns = new HashMap<>(9);
                // Arguments after the name and type are the NOT NULL flag, primary key position
                // and default value, so id is key column 1 and the other eight columns pass 0 with
                // no default.
                columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0, null, 1));
                columns.put("explanation", new androidx.room.util.TableInfo.Column("explanation", "TEXT", true, 0, null, 1));
                columns.put("option1", new androidx.room.util.TableInfo.Column("option1", "TEXT", true, 0, null, 1));
                columns.put("option2", new androidx.room.util.TableInfo.Column("option2", "TEXT", true, 0, null, 1));
                columns.put("option3", new androidx.room.util.TableInfo.Column("option3", "TEXT", true, 0, null, 1));
                columns.put("option4", new androidx.room.util.TableInfo.Column("option4", "TEXT", true, 0, null, 1));
                columns.put("correctpos", new androidx.room.util.TableInfo.Column("correctpos", "INTEGER", true, 0, null, 1));
                columns.put("is_fav", new androidx.room.util.TableInfo.Column("is_fav", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("vocab", columns, foreignKeys, new HashSet<androidx.room.util.TableInfo.Index>(0));
                // Reads the current vocab layout from the file to set against expected.
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(db, "vocab");
                // For example, a file whose correctpos column is TEXT gives a Column that differs
                // from the INTEGER one, so equals fails and the false result lists both layouts
                // for the open error.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "vocab(in.velmevia.besuccessful.repository.data.model.VocabEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "a338fbf8c8cfda9a56bd3843a2662a10", "55ccb9c170050e045aee15c0ba70c829");
        Context context = configuration.context;
        String name = configuration.name;
        // A missing context throws IllegalArgumentException, so the factory in configuration.sqliteOpenHelperFactory is
        // only called with a non-null one.
        if (context != null) {
            // The RoomOpenHelper is installed as the callback, so the factory's helper drives
            // createAllTables, onCreate, onOpen and the migration hooks through it.
            return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    // Not used by the app.
    @Override
    public void clearAllTables() {
        // Every call throws UnsupportedOperationException, and no table is emptied here.
        throw new UnsupportedOperationException();
    }

    @Override // in.velmevia.besuccessful.repository.VocabDatabase
    public VocabDao vocabDao() {
        VocabDao dao;
        if (this.vocabDao != null) {
            return this.vocabDao;
        }
        // Two first callers can both pass the unlocked check, but the null test repeated under the
        // lock lets only one VocabDaoImpl be stored.
        synchronized (this) {
            if (this.vocabDao == null) {
                this.vocabDao = new VocabDaoImpl(this);
            }
            // Read while holding the lock, so the method returns the DAO that is actually stored,
            // even when another thread built it.
            dao = this.vocabDao;
        }
        return dao;
    }
}
