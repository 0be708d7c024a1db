/*
 * Implements RestrictionDao over the restrictions table. The constructor builds insert, update and
 * delete adapters and a reusable delete-by-package statement. The insert and update adapters store
 * Calendars as millis through AlarmJsonParser, booleans as 1 or 0, and RestrictType as its
 * ordinal. getById maps rows through RestrictionLoader; insert runs in a transaction and returns
 * the new row id.
 */
package app.alarm.data;

import java.util.Objects;

public final class RestrictionDaoImpl implements RestrictionDao {
  public final androidx.room.RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<RestrictionModel> __insertionAdapterOfRestrictionModel;

  public final androidx.room.EntityDeletionOrUpdateAdapter<RestrictionModel> __deletionAdapterOfRestrictionModel;

  public final androidx.room.EntityDeletionOrUpdateAdapter<RestrictionModel> __updateAdapterOfRestrictionModel;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByPackage;

  /**
   * One converter instance serves the bind methods here and RestrictionLoader, which reaches it
   * through this DAO.
   */
  public final AlarmJsonParser __converters = new AlarmJsonParser();

  public RestrictionDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestrictionModel = new androidx.room.EntityInsertionAdapter<RestrictionModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model with id 0 is not inserted with the
        // literal id 0.
        return "INSERT OR ABORT INTO `restrictions` (`startDateTime`,`endDateTime`,`id`,`packages_id`,`isOn`,`isAppBlock`,`isNotifBlock`,`blockConfigType`,`minutesPerHour`,`minutesPerday`,`daysCount`,`daysOfWeek`,`launchCountPerDay`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final RestrictionModel value) {
        // A null start time is stored as NULL. On read, timestampToCalendar turns NULL into the
        // current time, so it does not come back as null.
        final Long _tmp = __converters.calendarToTimestamp(value.startDateTime);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Long _tmp_1 = __converters.calendarToTimestamp(value.endDateTime);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        stmt.bindLong(3, value.id);
        stmt.bindLong(4, value.packageGroupId);
        // Booleans are stored as 1 or 0; RestrictionLoader treats any nonzero value as true.
        final int _tmp_2 = value.isOn() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.isAppBlock ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4 = value.isNotifBlock ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        Objects.requireNonNull(__converters);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value.blockConfigType, "config");
        // The type is stored by ordinal and read back with RestrictType.values()[n]. Reordering or
        // inserting enum constants changes what existing rows mean. A null type fails the check
        // just above.
        final int _tmp_5 = value.blockConfigType.ordinal();
        stmt.bindLong(8, _tmp_5);
        stmt.bindLong(9, value.minutesPerHour);
        stmt.bindLong(10, value.minutesPerDay);
        stmt.bindLong(11, value.daysCount);
        stmt.bindLong(12, value.daysOfWeek);
        stmt.bindLong(13, value.launchCountPerDay);
      }
    };
    this.__deletionAdapterOfRestrictionModel = new androidx.room.EntityDeletionOrUpdateAdapter<RestrictionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `restrictions` WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final RestrictionModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRestrictionModel = new androidx.room.EntityDeletionOrUpdateAdapter<RestrictionModel>(__db) {
      @Override
      public String createQuery() {
        // 14 placeholders: 13 SET columns in insert-column order, then the WHERE id, which bind
        // fills last with the same id.
        return "UPDATE OR ABORT `restrictions` SET `startDateTime` = ?,`endDateTime` = ?,`id` = ?,`packages_id` = ?,`isOn` = ?,`isAppBlock` = ?,`isNotifBlock` = ?,`blockConfigType` = ?,`minutesPerHour` = ?,`minutesPerday` = ?,`daysCount` = ?,`daysOfWeek` = ?,`launchCountPerDay` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final RestrictionModel value) {
        final Long _tmp = __converters.calendarToTimestamp(value.startDateTime);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Long _tmp_1 = __converters.calendarToTimestamp(value.endDateTime);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        stmt.bindLong(3, value.id);
        stmt.bindLong(4, value.packageGroupId);
        final int _tmp_2 = value.isOn() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.isAppBlock ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4 = value.isNotifBlock ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        Objects.requireNonNull(__converters);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value.blockConfigType, "config");
        final int _tmp_5 = value.blockConfigType.ordinal();
        stmt.bindLong(8, _tmp_5);
        stmt.bindLong(9, value.minutesPerHour);
        stmt.bindLong(10, value.minutesPerDay);
        stmt.bindLong(11, value.daysCount);
        stmt.bindLong(12, value.daysOfWeek);
        stmt.bindLong(13, value.launchCountPerDay);
        // The 14th placeholder is the WHERE id, so the update targets the row with the model's own
        // id.
        stmt.bindLong(14, value.id);
      }
    };
    this.__preparedStmtOfDeleteByPackage = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every restriction of one package group. SharedSQLiteStatement lets repeated
        // calls reuse a single compiled statement.
        return "Delete from restrictions where packages_id = ?";
      }
    };
  }
  @Override
  public RestrictionModel getById(long id) {
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM restrictions WHERE id = ?", 1);
    query.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // RestrictionLoader releases the query when it is collected.
    java.util.List<RestrictionModel> rows = (java.util.List<RestrictionModel>) new RestrictionLoader(this, query).call();
    // An empty result gives null; otherwise only the first row is returned.
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public long insert(RestrictionModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back
      // and the exception reaches the caller.
      long id = __insertionAdapterOfRestrictionModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return id;
    } finally {
      __db.endTransaction();
    }
  }
}
