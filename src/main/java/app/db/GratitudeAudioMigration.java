/*
 * Migration that adds a non-null audioFile text column to gratitude; existing rows get an empty
 * string, which JournalQueryCallable reads through setFileName.
 */
package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class GratitudeAudioMigration extends Migration {

    public GratitudeAudioMigration(int start, int end) {
        super(start, end);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE 'gratitude' ADD COLUMN 'audioFile' TEXT  NOT NULL DEFAULT ''");

    }
}
