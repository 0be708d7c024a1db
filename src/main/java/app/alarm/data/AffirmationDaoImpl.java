package app.alarm.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AffirmationDaoImpl implements AffirmationDao{

    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<SelectableItem> updateAdapter;

    public AffirmationDaoImpl(RoomDatabase database) {
        this.database = database;
        // Updates the row matched by id; UPDATE OR ABORT undoes this statement on any constraint
        // violation.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SelectableItem>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `affirmations` SET `id` = ?,`text` = ?,`is_fav` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SelectableItem value) {
                // id is bound twice, as the new value and in the WHERE clause, so an update never
                // changes the id.
                statement.bindLong(1, value.id);
                // A null name is written as SQL NULL; selected is stored in is_fav.
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                statement.bindLong(3, value.selected);
                statement.bindLong(4, value.id);
            }
        };
    }
}
