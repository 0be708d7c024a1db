/*
 * Migration that creates the Notes table, with an autoincrement id plus text, timestamp and flag
 * columns.
 */
package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class NotesTableMigration extends Migration {

    public NotesTableMigration(int start, int end) {
        super(start, end);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Only important and isFuture default to 0; every other column except id is NOT NULL with
        // no default and must be supplied on insert.
        database.execSQL("CREATE TABLE 'Notes' ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 'timestamp' INTEGER NOT NULL, 'deliveryTimestamp' INTEGER NOT NULL, 'text' TEXT NOT NULL, 'tags' TEXT NOT NULL, 'data' TEXT NOT NULL, 'important' INTEGER NOT NULL DEFAULT 0, 'isFuture' INTEGER NOT NULL DEFAULT 0, 'image' TEXT NOT NULL, 'audioFile' TEXT NOT NULL)");
    }
}
