/*
 * Migration that creates the task_dashboard table.
 */
package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AlneNixTableMigration extends Migration {

    public AlneNixTableMigration(int start, int end) {
        super(start, end);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Every column except the autoincrement id is NOT NULL with no default, so each insert
        // must supply task, timestamp, who_did, value, data and notes.
        database.execSQL("CREATE TABLE 'task_dashboard' ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 'task' INTEGER NOT NULL, 'timestamp' INTEGER NOT NULL, 'who_did' TEXT NOT NULL, 'value' REAL NOT NULL, 'data' TEXT NOT NULL, 'notes' TEXT NOT NULL)");

    }
}
