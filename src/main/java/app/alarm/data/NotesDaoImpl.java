/*
 * Room access to the Notes table, mapping each row to a NoteData. The insertion and update
 * adapters bind the same ten columns in the same order and turn the pinned and archived booleans
 * into 1 or 0. NotesQuery reads them back with the same positional mapping: pinned to isFuture,
 * updatedAt to deliveryTimestamp, title to text, body to tags, category to image, archived to
 * important, tag to data and fileName to audioFile. Reads go through NotesQuery, either once for
 * the newest note or as LiveData that reruns on every Notes change.
 */
package app.alarm.data;

public final class NotesDaoImpl implements NotesDao {
  /**
   * Read by NotesQuery through its dao reference to run its queries.
   */
  public final androidx.room.RoomDatabase database;

  public final androidx.room.EntityInsertionAdapter<NoteData> insertionAdapter;

  /**
   * Deletes the row with the entity's id; nothing else in the entity is used.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<NoteData> deleteAdapter;

  public final androidx.room.EntityDeletionOrUpdateAdapter<NoteData> updateAdapter;

  public NotesDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<NoteData>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes inserting an existing id fail with a constraint error instead of
        // replacing the row; nullif(?, 0) lets an id of 0 get a fresh one.
        return "INSERT OR ABORT INTO `Notes` (`id`,`timestamp`,`isFuture`,`deliveryTimestamp`,`text`,`tags`,`image`,`important`,`data`,`audioFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, NoteData entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timestamp);
        // Booleans are stored as 1 or 0; NotesQuery treats any non-zero value as true.
        final int _tmp = entity.pinned ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.updatedAt);
        if (entity.title == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.title);
        }
        if (entity.body == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.body);
        }
        if (entity.category == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.category);
        }
        final int _tmp_1 = entity.archived ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.tag == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.tag);
        }
        if (entity.fileName == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.fileName);
        }
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<NoteData>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notes` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, NoteData entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<NoteData>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Notes` SET `id` = ?,`timestamp` = ?,`isFuture` = ?,`deliveryTimestamp` = ?,`text` = ?,`tags` = ?,`image` = ?,`important` = ?,`data` = ?,`audioFile` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, NoteData entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timestamp);
        final int _tmp = entity.pinned ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.updatedAt);
        if (entity.title == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.title);
        }
        if (entity.body == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.body);
        }
        if (entity.category == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.category);
        }
        final int _tmp_1 = entity.archived ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.tag == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.tag);
        }
        if (entity.fileName == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.fileName);
        }
        // Position 11 is the WHERE id, so the row is found by the entity's current id.
        statement.bindLong(11, entity.id);
      }
    };
  }

  @Override
  public NoteData loadLastNote() {
    // LIMIT 1 keeps only the newest row by timestamp.
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Notes ORDER BY timestamp DESC LIMIT 1", 0);
    database.assertNotSuspendingTransaction();
    // NotesQuery releases the query when it is collected.
    java.util.List<NoteData> rows = new NotesQuery(this, query).call();
    // An empty table yields an empty list, which becomes null here.
    return rows.isEmpty() ? null : rows.get(0);
  }

  /** Every note, newest first; the value is loaded again whenever the Notes table changes. */
  public androidx.lifecycle.LiveData<java.util.List<NoteData>> loadAllNotes() {
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Notes ORDER BY timestamp DESC", 0);
    // false means the callable is not run inside a transaction. The same NotesQuery and its query
    // object are reused for every rerun, so the query is not released after each load.
    return database.getInvalidationTracker().createLiveData(new String[]{"Notes"}, false, new NotesQuery(this, query));
  }
}
