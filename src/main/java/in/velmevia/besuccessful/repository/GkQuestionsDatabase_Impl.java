/*
 * Gives Room the questions table's lifecycle. createOpenHelper wraps a delegate that creates,
 * drops and validates the ten-column table and, on open, hands the database to the invalidation
 * tracker and to any registered callbacks. The file is only opened later, on first use.
 * gkQuestionDao lazily builds one QuestionDaoImpl per instance and shares it with every caller.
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

import app.alarm.data.QuestionDao;
import app.alarm.data.QuestionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Database for the single questions table at schema version 1, opened from a bundled asset. It
 * builds its open helper and hands out one shared QuestionDao per instance.
 */
public final class GkQuestionsDatabase_Impl extends GkQuestionsDatabase {
    /**
     * Volatile so the unlocked read in gkQuestionDao sees a fully built DAO; null until the first
     * call.
     */
    public volatile QuestionDao _gkQuestionDao;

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
                // IF NOT EXISTS makes this a no-op when the table already exists; every column
                // rejects NULL, and AUTOINCREMENT never reuses a deleted id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `option1` TEXT NOT NULL, `option2` TEXT NOT NULL, `option3` TEXT NOT NULL, `option4` TEXT NOT NULL, `category` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `is_fav` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE on the fixed key keeps a single hash row, so running create again
                // overwrites it.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd80773aba424856b89179e918602a0dc')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only questions is dropped; room_master_table stays, and createAllTables
                // overwrites its row.
                db.execSQL("DROP TABLE IF EXISTS `questions`");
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
                HashMap<String, TableInfo.Column> columns = new HashMap<>(10);
                // true means NOT NULL; 1 versus 0 is the column's position in the primary key, so
                // id alone is the key.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
                columns.put("option1", new TableInfo.Column("option1", "TEXT", true, 0, null, 1));
                columns.put("option2", new TableInfo.Column("option2", "TEXT", true, 0, null, 1));
                columns.put("option3", new TableInfo.Column("option3", "TEXT", true, 0, null, 1));
                columns.put("option4", new TableInfo.Column("option4", "TEXT", true, 0, null, 1));
                columns.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                columns.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, 1));
                columns.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0, null, 1));
                columns.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, 1));
                TableInfo expected = new TableInfo("questions", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existing = TableInfo.read(db, "questions");
                // All ten columns must match by name, type, nullability and key position. For
                // example, a file whose correct column is TEXT makes equals fail, and the message
                // lists both shapes; Room then refuses the open.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "questions(app.alarm.data.QuestionEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "d80773aba424856b89179e918602a0dc", "a2ac4dec008d486f71858cb46d8f744f");
        Context context = configuration.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The delegate's hooks run only when this helper first opens the named file.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Tracks only questions, with no shadow tables or views, for observers of that table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "questions");
    }

    // Not used by the app.
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    @Override
    public QuestionDao gkQuestionDao() {
        // This is the fast path once the DAO is built; the recheck under the lock keeps two racing
        // threads from creating two DAOs.
        if (this._gkQuestionDao != null) {
            return this._gkQuestionDao;
        }
        synchronized (this) {
            if (this._gkQuestionDao == null) {
                this._gkQuestionDao = new QuestionDaoImpl(this);
            }
            return this._gkQuestionDao;
        }
    }
}
