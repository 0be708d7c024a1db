/*
 * Writes changed question rows back to the questions table through one update adapter, which the
 * constructor builds and each call runs in its own transaction.
 */
package app.alarm.data;

public final class QuestionDaoImpl implements QuestionDao {
  public final androidx.room.RoomDatabase __db;

  public final androidx.room.EntityDeletionOrUpdateAdapter<QuestionEntity> __updateAdapterOfQuestionEntity;
  public QuestionDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfQuestionEntity = new androidx.room.EntityDeletionOrUpdateAdapter<QuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // streak and answered are not among these columns, so update never writes them.
        return "UPDATE OR ABORT `questions` SET `id` = ?,`question` = ?,`option1` = ?,`option2` = ?,`option3` = ?,`option4` = ?,`category` = ?,`correct` = ?,`is_fav` = ?,`is_seen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, QuestionEntity value) {
        stmt.bindLong(1, value.id);
        if (value.question == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.question);
        }
        if (value.option1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.option1);
        }
        if (value.option2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.option2);
        }
        if (value.option3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.option3);
        }
        if (value.option4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.option4);
        }
        // isFav and isSeen are stored as the ints they hold, so the 0/1 toggle in dismiss lands
        // here directly.
        stmt.bindLong(7, value.category);
        stmt.bindLong(8, value.correct);
        stmt.bindLong(9, value.isFav);
        stmt.bindLong(10, value.isSeen);
        // Placeholder 11 is the WHERE id; an entity whose id has no row updates nothing and raises
        // no error.
        stmt.bindLong(11, value.id);
      }
    };
  }

  @Override
  public void update(final QuestionEntity question) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once; if it throws, the transaction rolls
      // back.
      this.__updateAdapterOfQuestionEntity.handle(question);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
