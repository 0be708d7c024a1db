/*
 * Holds a Room update adapter for the vocab table that rewrites every column of the row whose id
 * matches a QuestionItem, using UPDATE OR ABORT.
 */
package app.alarm.data;

public final class VocabDaoImpl implements VocabDao {
  /**
   * The database the adapter's statement runs against.
   */
  public final androidx.room.RoomDatabase database;

  public final androidx.room.EntityDeletionOrUpdateAdapter<QuestionItem> updateAdapter;

  public VocabDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<QuestionItem>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `vocab` SET `id` = ?,`text` = ?,`explanation` = ?,`option1` = ?,`option2` = ?,`option3` = ?,`option4` = ?,`correctpos` = ?,`is_fav` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, QuestionItem entity) {
        // The id is bound first as the new value and again at position 10 as the WHERE key.
        statement.bindLong(1, entity.id);
        // Each string field, from text through Option4, is bound with bindNull when null, so it is
        // stored as SQL NULL.
        if (entity.text == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.text);
        }
        if (entity.Explanation == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.Explanation);
        }
        if (entity.Option1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.Option1);
        }
        if (entity.Option2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.Option2);
        }
        if (entity.Option3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.Option3);
        }
        if (entity.Option4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.Option4);
        }
        // correctpos and isFav are bound as integers without null checks and land in the
        // correctpos and is_fav columns.
        statement.bindLong(8, entity.correctpos);
        statement.bindLong(9, entity.isFav);
        statement.bindLong(10, entity.id);
      }
    };
  }
}
