package app.alarm.data;

public final class VocabDaoImpl implements VocabDao {
  public final k1.x.h database;

  public final k1.x.b<QuestionItem> updateAdapter;

  public VocabDaoImpl(final k1.x.h database) {
    this.database = database;
    this.updateAdapter = new k1.x.b<QuestionItem>(database) {
      @Override
      public String b() {
        // The row is matched by id, and the same entity.id fills both the SET and WHERE slots, so
        // the key stays fixed. OR ABORT fails the statement on a constraint violation.
        return "UPDATE OR ABORT `vocab` SET `id` = ?,`text` = ?,`explanation` = ?,`option1` = ?,`option2` = ?,`option3` = ?,`option4` = ?,`correctpos` = ?,`is_fav` = ? WHERE `id` = ?";
      }

      @Override
      public void d(k1.z.a.f.f statement, QuestionItem entity) {
        statement.a.bindLong(1, entity.id);
        // A null text, explanation or option is stored as SQL NULL, not as an empty string.
        if (entity.text == null) {
          statement.a.bindNull(2);
        } else {
          statement.a.bindString(2, entity.text);
        }
        if (entity.explanation == null) {
          statement.a.bindNull(3);
        } else {
          statement.a.bindString(3, entity.explanation);
        }
        if (entity.option1 == null) {
          statement.a.bindNull(4);
        } else {
          statement.a.bindString(4, entity.option1);
        }
        if (entity.option2 == null) {
          statement.a.bindNull(5);
        } else {
          statement.a.bindString(5, entity.option2);
        }
        if (entity.option3 == null) {
          statement.a.bindNull(6);
        } else {
          statement.a.bindString(6, entity.option3);
        }
        if (entity.option4 == null) {
          statement.a.bindNull(7);
        } else {
          statement.a.bindString(7, entity.option4);
        }
        statement.a.bindLong(8, entity.correctPos);
        statement.a.bindLong(9, entity.is_fav);
        statement.a.bindLong(10, entity.id);
      }
    };
  }
}
