package app.alarm.data;

public final class FactDaoImpl implements FactDao {
  public final androidx.room.RoomDatabase database;

  public final androidx.room.EntityDeletionOrUpdateAdapter<Fact> updateAdapter;

  public FactDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    // Only an update statement is built for `facts`. It is matched by id, with id bound at 1 and
    // again at 5.
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Fact>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `facts` SET `id` = ?,`fact` = ?,`category` = ?,`is_fav` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Fact entity) {
        statement.bindLong(1, entity.id);
        if (entity.fact == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.fact);
        }
        if (entity.category == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.category);
        }
        // favorite is written to `is_fav` as stored, whether 0, 1 or another value.
        statement.bindLong(4, entity.favorite);
        statement.bindLong(5, entity.id);
      }
    };
  }
}
