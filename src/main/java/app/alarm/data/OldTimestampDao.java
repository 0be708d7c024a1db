package app.alarm.data;

public final class OldTimestampDao implements PhoneLockDao {
  public final k1.x.h __db;

  public final k1.x.c_2<PhoneLockEntity> __insertionAdapterOfPhoneLockEntity;

  public final k1.x.n __preparedStmtOfDeleteOldQuery;

  public OldTimestampDao(k1.x.h __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneLockEntity = new k1.x.c_2<PhoneLockEntity>(__db) {
      @Override
      public String b() {
        // An id of 0 becomes NULL so SQLite assigns one; isLocked is stored as 1 or 0.
        return "INSERT OR ABORT INTO `phone_lock` (`id`,`timestamp`,`isLocked`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void d(k1.z.a.f.f stmt, PhoneLockEntity value) {
        stmt.a.bindLong(1, value.id);
        stmt.a.bindLong(2, value.timestamp);
        final int _tmp = value.isLocked ? 1 : 0;
        stmt.a.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteOldQuery = new k1.x.n(__db) {
      @Override
      public String b() {
        // Strict less-than keeps a row whose timestamp equals the cutoff.
        return "Delete from phone_lock where timestamp < ?";
      }
    };
  }

}
