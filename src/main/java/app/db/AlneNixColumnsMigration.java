/*
 * Migration that adds the integer columns minutes and foreignId to task_dashboard, with existing
 * rows getting 0.
 */
package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AlneNixColumnsMigration extends Migration {

    public AlneNixColumnsMigration(int start, int end) {
        super(start, end);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // These ALTERs fail unless task_dashboard already exists, so AlneNixTableMigration must
        // run at an earlier version step.
        database.execSQL("ALTER TABLE 'task_dashboard' ADD COLUMN 'minutes' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE 'task_dashboard' ADD COLUMN 'foreignId' INTEGER NOT NULL DEFAULT 0");

    }
}
