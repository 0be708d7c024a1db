/*
 * Writes and reads journal entries in the gratitude table. The constructor builds one insert, one
 * delete and one update adapter, and exposes each under a second field name; both names reach the
 * same objects. Every write wraps its adapter call in a transaction that commits only after
 * setTransactionSuccessful. Reading the newest entry hands a pooled query to GratitudeQuery, which
 * maps rows back through this class's typeConverter.
 */
package app.alarm.data;

public final class GratitudeDaoImpl implements GratitudeDao {
  public final androidx.room.RoomDatabase __db;

  /** The database, under the name the journal screens read. */
  public final androidx.room.RoomDatabase database;

  /** The database and the adapters below, under the names the journal jobs read. */
  public final androidx.room.RoomDatabase db;

  /**
   * Set at the end of the constructor to the same objects held by the __-prefixed adapter fields
   * below.
   */
  public final androidx.room.EntityInsertionAdapter<GratitudeEntity> insertionAdapter;

  public final androidx.room.EntityDeletionOrUpdateAdapter<GratitudeEntity> deletionAdapter;

  public final androidx.room.EntityDeletionOrUpdateAdapter<GratitudeEntity> updateAdapter;

  public final androidx.room.EntityInsertionAdapter<GratitudeEntity> __insertionAdapterOfGratitude;

  public final androidx.room.EntityDeletionOrUpdateAdapter<GratitudeEntity> __deletionAdapterOfGratitude;

  public final androidx.room.EntityDeletionOrUpdateAdapter<GratitudeEntity> __updateAdapterOfGratitude;

  /**
   * One converter both writes feeling and journalContext here and reads them in GratitudeQuery, so
   * the two mappings stay paired.
   */
  public final GratitudeConverter typeConverter = new GratitudeConverter();

  public GratitudeDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.database = __db;
    this.db = __db;
    this.__insertionAdapterOfGratitude = new androidx.room.EntityInsertionAdapter<GratitudeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, letting the database choose the key; insert returns
        // the new id.
        return "INSERT OR ABORT INTO `gratitude` (`id`,`timestamp`,`text`,`icon`,`audioFile`,`feeling`,`journalContext`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, GratitudeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getAudioFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAudioFile());
        }
        // A null converter result (no feeling or context picked) is stored as NULL.
        final Integer _tmp = typeConverter.feelingToInt(value.getFeeling());
        if (_tmp == null) stmt.bindNull(6); else stmt.bindLong(6, _tmp);
        final Integer _tmp_1 = typeConverter.journalContextToInt(value.getJournalContext());
        if (_tmp_1 == null) stmt.bindNull(7); else stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfGratitude = new androidx.room.EntityDeletionOrUpdateAdapter<GratitudeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the entity passed in do not affect which
        // row is deleted.
        return "DELETE FROM `gratitude` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, GratitudeEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGratitude = new androidx.room.EntityDeletionOrUpdateAdapter<GratitudeEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the key never changes; an entity whose id has no row
        // updates nothing.
        return "UPDATE OR ABORT `gratitude` SET `id` = ?,`timestamp` = ?,`text` = ?,`icon` = ?,`audioFile` = ?,`feeling` = ?,`journalContext` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, GratitudeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getAudioFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAudioFile());
        }
        final Integer _tmp = typeConverter.feelingToInt(value.getFeeling());
        if (_tmp == null) stmt.bindNull(6); else stmt.bindLong(6, _tmp);
        final Integer _tmp_1 = typeConverter.journalContextToInt(value.getJournalContext());
        if (_tmp_1 == null) stmt.bindNull(7); else stmt.bindLong(7, _tmp_1);
        // Placeholder 8 is the WHERE id, bound after the seven SET values.
        stmt.bindLong(8, value.getId());
      }
    };
    this.insertionAdapter = __insertionAdapterOfGratitude;
    this.deletionAdapter = __deletionAdapterOfGratitude;
    this.updateAdapter = __updateAdapterOfGratitude;
  }

  public long insert(GratitudeEntity entity) {
    // Checks that this call is not running inside a suspending Room transaction before it opens a
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the new entry; if OR ABORT throws, the transaction
      // rolls back and nothing is returned.
      long id = __insertionAdapterOfGratitude.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return id;
    } finally {
      __db.endTransaction();
    }
  }

  public void update(GratitudeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once.
      __updateAdapterOfGratitude.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void delete(GratitudeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGratitude.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GratitudeEntity loadLastEntry() {
    // When two entries share the top timestamp, the query does not fix which of them is returned.
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM gratitude ORDER BY timestamp DESC LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    // GratitudeQuery releases the query when it is collected.
    java.util.List<GratitudeEntity> rows = new GratitudeQuery(this, query).call();
    // An empty table yields an empty list, and so null.
    return rows.isEmpty() ? null : rows.get(0);
  }
}
