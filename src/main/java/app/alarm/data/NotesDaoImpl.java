package app.alarm.data;

/**
 * Fields map to `Notes` columns as follows: pinned to isFuture, updatedAt to deliveryTimestamp,
 * title to text, body to tags, category to image, archived to important, tag to data and fileName
 * to audioFile. NotesQuery reads with the same pairing.
 */
public final class NotesDaoImpl implements NotesDao {
  public final k1.x.h database;

  public final k1.x.c_2<NoteData> insertionAdapter;

  public final k1.x.b<NoteData> deleteAdapter;

  public final k1.x.b<NoteData> updateAdapter;

  public NotesDaoImpl(final k1.x.h database) {
    this.database = database;
    this.insertionAdapter = new k1.x.c_2<NoteData>(database) {
      @Override
      public String b() {
        // Unlike the task table insert, OR ABORT fails on a key clash instead of replacing the
        // row. An id of 0 is bound as NULL.
        return "INSERT OR ABORT INTO `Notes` (`id`,`timestamp`,`isFuture`,`deliveryTimestamp`,`text`,`tags`,`image`,`important`,`data`,`audioFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(k1.z.a.f.f statement, NoteData entity) {
        statement.a.bindLong(1, entity.id);
        statement.a.bindLong(2, entity.timestamp);
        // Booleans are stored as 1 or 0. NotesQuery reads any nonzero value back as true.
        final int _tmp = entity.pinned ? 1 : 0;
        statement.a.bindLong(3, _tmp);
        statement.a.bindLong(4, entity.updatedAt);
        if (entity.title == null) {
          statement.a.bindNull(5);
        } else {
          statement.a.bindString(5, entity.title);
        }
        if (entity.body == null) {
          statement.a.bindNull(6);
        } else {
          statement.a.bindString(6, entity.body);
        }
        if (entity.category == null) {
          statement.a.bindNull(7);
        } else {
          statement.a.bindString(7, entity.category);
        }
        final int _tmp_1 = entity.archived ? 1 : 0;
        statement.a.bindLong(8, _tmp_1);
        if (entity.tag == null) {
          statement.a.bindNull(9);
        } else {
          statement.a.bindString(9, entity.tag);
        }
        if (entity.fileName == null) {
          statement.a.bindNull(10);
        } else {
          statement.a.bindString(10, entity.fileName);
        }
      }
    };
    this.deleteAdapter = new k1.x.b<NoteData>(database) {
      @Override
      public String b() {
        return "DELETE FROM `Notes` WHERE `id` = ?";
      }

      @Override
      public void d(k1.z.a.f.f statement, NoteData entity) {
        statement.a.bindLong(1, entity.id);
      }
    };
    this.updateAdapter = new k1.x.b<NoteData>(database) {
      @Override
      public String b() {
        return "UPDATE OR ABORT `Notes` SET `id` = ?,`timestamp` = ?,`isFuture` = ?,`deliveryTimestamp` = ?,`text` = ?,`tags` = ?,`image` = ?,`important` = ?,`data` = ?,`audioFile` = ? WHERE `id` = ?";
      }

      @Override
      public void d(k1.z.a.f.f statement, NoteData entity) {
        // id is bound here and again at index 11, which selects the row, so the key is never
        // changed.
        statement.a.bindLong(1, entity.id);
        statement.a.bindLong(2, entity.timestamp);
        final int _tmp = entity.pinned ? 1 : 0;
        statement.a.bindLong(3, _tmp);
        statement.a.bindLong(4, entity.updatedAt);
        if (entity.title == null) {
          statement.a.bindNull(5);
        } else {
          statement.a.bindString(5, entity.title);
        }
        if (entity.body == null) {
          statement.a.bindNull(6);
        } else {
          statement.a.bindString(6, entity.body);
        }
        if (entity.category == null) {
          statement.a.bindNull(7);
        } else {
          statement.a.bindString(7, entity.category);
        }
        final int _tmp_1 = entity.archived ? 1 : 0;
        statement.a.bindLong(8, _tmp_1);
        if (entity.tag == null) {
          statement.a.bindNull(9);
        } else {
          statement.a.bindString(9, entity.tag);
        }
        if (entity.fileName == null) {
          statement.a.bindNull(10);
        } else {
          statement.a.bindString(10, entity.fileName);
        }
        statement.a.bindLong(11, entity.id);
      }
    };
  }
}
