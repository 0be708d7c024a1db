package app.alarm.data;

public final class FactDaoImpl implements FactDao {
  public final k1.x.h database;

  public final k1.x.b<Fact> updateAdapter;

  public FactDaoImpl(final k1.x.h database) {
    this.database = database;
    // Only an update statement is built for `facts`. It is matched by id, with id bound at 1 and
    // again at 5.
    this.updateAdapter = new k1.x.b<Fact>(database) {
      @Override
      public String b() {
        return "UPDATE OR ABORT `facts` SET `id` = ?,`fact` = ?,`category` = ?,`is_fav` = ? WHERE `id` = ?";
      }

      @Override
      public void d(k1.z.a.f.f statement, Fact entity) {
        statement.a.bindLong(1, entity.id);
        if (entity.fact == null) {
          statement.a.bindNull(2);
        } else {
          statement.a.bindString(2, entity.fact);
        }
        if (entity.category == null) {
          statement.a.bindNull(3);
        } else {
          statement.a.bindString(3, entity.category);
        }
        // favorite is written to `is_fav` as stored, whether 0, 1 or another value.
        statement.a.bindLong(4, entity.favorite);
        statement.a.bindLong(5, entity.id);
      }
    };
  }
}
