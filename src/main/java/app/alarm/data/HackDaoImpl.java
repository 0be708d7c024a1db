package app.alarm.data;

public final class HackDaoImpl implements HackDao {
    public final k1.x.h database;

    public final k1.x.b<Hack> updateAdapter;

    public HackDaoImpl(final k1.x.h database) {
        this.database = database;
        // Parameter order follows the SET list: id, hack, cat from category, is_fav from favorite.
        // The id is bound again for the WHERE clause, so the key never changes.
        this.updateAdapter = new k1.x.b<Hack>(database) {

            @Override
            public void d(final k1.z.a.f.f statement, final Hack entity) {
                statement.a.bindLong(1, entity.id);
                if (entity.hack == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, entity.hack);
                }
                if (entity.category == null) {
                    statement.a.bindNull(3);
                } else {
                    statement.a.bindString(3, entity.category);
                }
                statement.a.bindLong(4, entity.favorite);
                statement.a.bindLong(5, entity.id);
            }

            @Override
            public String b() {
                return "UPDATE OR ABORT `hacks` SET `id` = ?,`hack` = ?,`cat` = ?,`is_fav` = ? WHERE `id` = ?";
            }
        };
    }
}
