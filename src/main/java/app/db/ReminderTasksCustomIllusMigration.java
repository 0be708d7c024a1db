/*
 * Migration that adds a non-null customIllus text column to reminder_tasks; existing rows get an
 * empty string as their value.
 */
package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ReminderTasksCustomIllusMigration extends Migration {

    public ReminderTasksCustomIllusMigration(int start, int end) {
        super(start, end);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE 'reminder_tasks' ADD COLUMN 'customIllus' TEXT NOT NULL DEFAULT ''");

    }
}
