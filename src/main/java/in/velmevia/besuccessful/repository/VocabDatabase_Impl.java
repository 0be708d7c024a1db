package in.velmevia.besuccessful.repository;

import android.content.Context;

import app.alarm.data.VocabDao;
import app.alarm.data.VocabDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import k1.x.g;
import k1.x.h;
import k1.x.i;

/**
 * Database for the single vocab table at schema version 1. It builds its open helper and hands out
 * one shared VocabDao per instance.
 */
public final class VocabDatabase_Impl extends VocabDatabase {
    /**
     * Assigned by vocabDao while holding the instance lock. Volatile, so the lock-free read there
     * only sees a complete VocabDaoImpl.
     */
    public volatile VocabDao vocabDao;

    @Override
    public g e() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Must name the same table that the CREATE and DROP statements below use. No shadow tables
        // or views, so both maps are empty.
        return new g(this, shadowTables, viewTables, "vocab");
    }

    @Override
    public k1.z.a.c_2 f(k1.x.a configuration) {
        // The hash inserted into room_master_table on create is the first string passed after this
        // callback. Any change must touch both.
        i openHelper = new i(configuration, new i.a(1) {
            @Override // k1.x.i.a
            public void a(k1.z.a.b db) {
                ((k1.z.a.f.a) db).a.execSQL("CREATE TABLE IF NOT EXISTS `vocab` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `explanation` TEXT NOT NULL, `option1` TEXT NOT NULL, `option2` TEXT NOT NULL, `option3` TEXT NOT NULL, `option4` TEXT NOT NULL, `correctpos` INTEGER NOT NULL, `is_fav` INTEGER NOT NULL)");
                k1.z.a.f.a frameworkDb = (k1.z.a.f.a) db;
                frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on one fixed id means room_master_table holds a single row
                // however often create runs.
                frameworkDb.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a338fbf8c8cfda9a56bd3843a2662a10')");
            }

            @Override // k1.x.i.a
            public void b(k1.z.a.b db) {
                ((k1.z.a.f.a) db).a.execSQL("DROP TABLE IF EXISTS `vocab`");
                List<h.b> list = VocabDatabase_Impl.this.h_3;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull(VocabDatabase_Impl.this.h_3.get(index));
                    }
                }
            }

            @Override // k1.x.i.a
            public void c(k1.z.a.b db) {
                List<h.b> list = VocabDatabase_Impl.this.h_3;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull(VocabDatabase_Impl.this.h_3.get(index));
                    }
                }
            }

            @Override // k1.x.i.a
            public void d(k1.z.a.b database) {
                VocabDatabase_Impl vocabDatabase_Impl = VocabDatabase_Impl.this;
                // a_4 is assigned first so that i(database) and every list entry's a(database) run
                // with it already set to this database.
                vocabDatabase_Impl.a_4 = database;
                vocabDatabase_Impl.i(database);
                List<h.b> list = VocabDatabase_Impl.this.h_3;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        VocabDatabase_Impl.this.h_3.get(index).a(database);
                    }
                }
            }

            @Override // k1.x.i.a
            public void e(k1.z.a.b db) {
            }

            @Override // k1.x.i.a
            public void f(k1.z.a.b db) {
                k1.x.q.b.a(db);
            }

            @Override // k1.x.i.a
            public i.b g(k1.z.a.b db) {
                // Nine entries, one per column of the CREATE statement. option1 to option4 and
                // correctpos are all NOT NULL, so each must be declared non-null here too or the
                // check fails.
                HashMap<String, k1.x.q.d.a> columns = new HashMap<>(9);
                columns.put("id", new k1.x.q.d.a("id", "INTEGER", true, 1, null, 1));
                columns.put("text", new k1.x.q.d.a("text", "TEXT", true, 0, null, 1));
                columns.put("explanation", new k1.x.q.d.a("explanation", "TEXT", true, 0, null, 1));
                columns.put("option1", new k1.x.q.d.a("option1", "TEXT", true, 0, null, 1));
                columns.put("option2", new k1.x.q.d.a("option2", "TEXT", true, 0, null, 1));
                columns.put("option3", new k1.x.q.d.a("option3", "TEXT", true, 0, null, 1));
                columns.put("option4", new k1.x.q.d.a("option4", "TEXT", true, 0, null, 1));
                columns.put("correctpos", new k1.x.q.d.a("correctpos", "INTEGER", true, 0, null, 1));
                columns.put("is_fav", new k1.x.q.d.a("is_fav", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                k1.x.q.d expected = new k1.x.q.d("vocab", columns, foreignKeys, new HashSet<k1.x.q.d.d_2>(0));
                k1.x.q.d existing = k1.x.q.d.a(db, "vocab");
                // Only an exact match with the on-disk vocab table passes. A mismatch returns
                // false with expected and found both in the message.
                if (expected.equals(existing)) {
                    return new i.b(true, null);
                }
                return new i.b(false, "vocab(in.velmevia.besuccessful.repository.data.model.VocabEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "a338fbf8c8cfda9a56bd3843a2662a10", "55ccb9c170050e045aee15c0ba70c829");
        Context context = configuration.b;
        String name = configuration.c;
        // A missing context throws IllegalArgumentException, so the factory in configuration.a is
        // only called with a non-null one.
        if (context != null) {
            return configuration.a.a(new k1.z.a.c_2.b(context, name, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // in.velmevia.besuccessful.repository.VocabDatabase
    public VocabDao vocabDao() {
        VocabDao dao;
        if (this.vocabDao != null) {
            return this.vocabDao;
        }
        synchronized (this) {
            // Second check under the lock so racing first callers never build two VocabDaoImpl
            // instances.
            if (this.vocabDao == null) {
                this.vocabDao = new VocabDaoImpl(this);
            }
            dao = this.vocabDao;
        }
        return dao;
    }
}
