/*
 * Writes phone lock events into the phone_lock table and prunes old ones. The constructor builds
 * one insertion adapter and one shared delete statement, and insert and deleteOlderThan each run
 * them inside their own transaction.
 */
package app.alarm.data;

public final class OldTimestampDao implements PhoneLockDao {
  public final androidx.room.RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<PhoneLockEntity> __insertionAdapterOfPhoneLockEntity;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteOldQuery;

  public OldTimestampDao(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneLockEntity = new androidx.room.EntityInsertionAdapter<PhoneLockEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database assigns the key.
        return "INSERT OR ABORT INTO `phone_lock` (`id`,`timestamp`,`isLocked`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PhoneLockEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.timestamp);
        // The lock flag is stored as 1 or 0.
        final int _tmp = value.isLocked ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteOldQuery = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is strict: with time 5000, a row stamped 4999 is deleted and one stamped 5000
        // is kept.
        return "Delete from phone_lock where timestamp < ?";
      }
    };
  }


  @Override
  public void insert(PhoneLockEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneLockEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOlderThan(long time) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = __preparedStmtOfDeleteOldQuery.acquire();
    stmt.bindLong(1, time);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the shared statement back after the transaction ends, ready for the next
      // deleteOlderThan call.
      __preparedStmtOfDeleteOldQuery.release(stmt);
    }
  }
}
