/*
 * Schema migration that adds four integer columns to the alarms table: target, endTimestamp,
 * onOffTimestamp and createTimestamp.
 */
package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AlarmsColumnsMigration extends Migration {

    public AlarmsColumnsMigration(int start, int end) {
        super(start, end);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SQLite needs a default to add a NOT NULL column, so every existing alarm gets 0 in each
        // new column.
        database.execSQL("ALTER TABLE 'alarms' ADD COLUMN 'target' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE 'alarms' ADD COLUMN 'endTimestamp' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE 'alarms' ADD COLUMN 'onOffTimestamp' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE 'alarms' ADD COLUMN 'createTimestamp' INTEGER NOT NULL DEFAULT 0");

    }
}
