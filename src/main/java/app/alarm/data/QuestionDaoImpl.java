package app.alarm.data;

public final class QuestionDaoImpl implements QuestionDao {
  public final k1.x.h __db;

  public final k1.x.b<QuestionEntity> __updateAdapterOfQuestionEntity;
  public QuestionDaoImpl(k1.x.h __db) {
    this.__db = __db;
    this.__updateAdapterOfQuestionEntity = new k1.x.b<QuestionEntity>(__db) {
      @Override
      public String b() {
        // streak and answered are absent from the SET list, so this update never persists them.
        return "UPDATE OR ABORT `questions` SET `id` = ?,`question` = ?,`option1` = ?,`option2` = ?,`option3` = ?,`option4` = ?,`category` = ?,`correct` = ?,`is_fav` = ?,`is_seen` = ? WHERE `id` = ?";
      }

      @Override
      public void d(k1.z.a.f.f stmt, QuestionEntity value) {
        stmt.a.bindLong(1, value.id);
        if (value.question == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.question);
        }
        if (value.option1 == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.option1);
        }
        if (value.option2 == null) {
          stmt.a.bindNull(4);
        } else {
          stmt.a.bindString(4, value.option2);
        }
        if (value.option3 == null) {
          stmt.a.bindNull(5);
        } else {
          stmt.a.bindString(5, value.option3);
        }
        if (value.option4 == null) {
          stmt.a.bindNull(6);
        } else {
          stmt.a.bindString(6, value.option4);
        }
        stmt.a.bindLong(7, value.category);
        stmt.a.bindLong(8, value.correct);
        // isFav and isSeen are written as the raw ints held by the entity.
        stmt.a.bindLong(9, value.isFav);
        stmt.a.bindLong(10, value.isSeen);
        // Parameter 11 is the WHERE id; it repeats parameter 1 so the row keeps its key.
        stmt.a.bindLong(11, value.id);
      }
    };
  }


}
