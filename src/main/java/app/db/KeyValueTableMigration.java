/*
 * Migration that creates key_value with key as its primary key, the constraint that
 * KeyValueDaoImpl's INSERT OR REPLACE relies on to overwrite an existing key.
 */
package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class KeyValueTableMigration extends Migration {

    public KeyValueTableMigration(int start, int end) {
        super(start, end);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE 'key_value' ('key' TEXT NOT NULL, 'value' TEXT NOT NULL, PRIMARY KEY('key'))");

    }
}
