/*
 * Keeps one Room database reference in a public final field, set once by the constructor. It
 * extends DaoBase and adds no queries of its own.
 */
package app.alarm.data;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DatabaseHolder extends DaoBase {

    public final androidx.room.RoomDatabase __db;

    public DatabaseHolder(androidx.room.RoomDatabase __db) {
        this.__db = __db;
        // flags are created but not kept
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

}
