package app.alarm.data;

public final class HackDaoImpl implements HackDao {
    public final androidx.room.RoomDatabase database;

    public final androidx.room.EntityDeletionOrUpdateAdapter<Hack> updateAdapter;

    public HackDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        // Parameter order follows the SET list: id, hack, cat from category, is_fav from favorite.
        // The id is bound again for the WHERE clause, so the key never changes.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Hack>(database) {

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Hack entity) {
                statement.bindLong(1, entity.id);
                if (entity.hack == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.hack);
                }
                if (entity.category == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.category);
                }
                statement.bindLong(4, entity.favorite);
                statement.bindLong(5, entity.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `hacks` SET `id` = ?,`hack` = ?,`cat` = ?,`is_fav` = ? WHERE `id` = ?";
            }
        };
    }
}
