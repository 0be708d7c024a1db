/*
 * Room access to the facts table. update() writes a Fact through an UPDATE OR ABORT adapter keyed
 * on id, inside its own transaction. getFact and getFavourites acquire a pooled query, read rows
 * through a cursor into new Fact objects, and close the cursor and release the query in finally,
 * even when mapping throws. The is_fav column carries Fact.favorite, which getFavourites filters
 * on.
 */
package app.alarm.data;

public final class FactDaoImpl implements FactDao {
  public final androidx.room.RoomDatabase database;

  /**
   * Rewrites id, fact, category and is_fav of the row whose id matches; a missing id changes
   * nothing.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<Fact> updateAdapter;

  public FactDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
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
        // favorite is stored as a number; getFavourites selects only rows where it equals 1.
        statement.bindLong(4, entity.favorite);
        // The second id binding is the WHERE value that selects the row.
        statement.bindLong(5, entity.id);
      }
    };
  }

  /**
   * Returns null when no fact has this id.
   */
  @Override
  public Fact getFact(final long id) {
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("Select * from facts where id=?", 1);
    statement.bindLong(1, id);
    this.database.assertNotSuspendingTransaction();
    final android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false, null);
    try {
      if (!cursor.moveToFirst()) {
        return null;
      }
      final Fact fact = new Fact();
      // Column indexes are looked up by name, so column order in the table does not matter; a
      // missing column throws.
      fact.id = cursor.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id"));
      // setFact rejects null, so a NULL fact column makes the read throw, while category is
      // assigned directly and may be null.
      fact.setFact(cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fact")));
      fact.category = cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category"));
      fact.favorite = cursor.getInt(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_fav"));
      return fact;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public void update(final Fact fact) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapter.handle(fact);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * The facts marked favourite (is_fav = 1), in id order.
   */
  @Override
  public java.util.List<Fact> getFavourites() {
    // No bound arguments; the filter value 1 is part of the SQL text.
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("Select * from facts where is_fav = 1 ORDER BY id", 0);
    this.database.assertNotSuspendingTransaction();
    final android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false, null);
    try {
      // An empty result gives an empty list.
      final java.util.List<Fact> result = new java.util.ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Fact fact = new Fact();
        fact.id = cursor.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id"));
        fact.setFact(cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fact")));
        fact.category = cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category"));
        fact.favorite = cursor.getInt(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_fav"));
        result.add(fact);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
