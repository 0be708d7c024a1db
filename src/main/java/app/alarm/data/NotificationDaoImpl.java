/*
 * Stores captured notifications in the notifications table and reads them back by key or by
 * post-time range. The constructor builds insert, delete and update adapters, plus one shared
 * statement that deletes by added time; inserts and deletes each run in their own transaction.
 * Every read builds a pooled RoomSQLiteQuery with its own filter and order, then goes through the
 * private read helper, which maps rows with NotificationsQuery. Post time (posttime_fromapp)
 * drives every read, while cleanup goes by addedtime, so the two timestamps must not be mixed up
 * when changing either side.
 */
package app.alarm.data;

import java.util.List;

public final class NotificationDaoImpl implements NotificationDao {
  public final androidx.room.RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  public final androidx.room.EntityDeletionOrUpdateAdapter<NotificationEntity> __deletionAdapterOfNotificationEntity;

  public final androidx.room.EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteOldQuery;

  public NotificationDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new androidx.room.EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL, so the database assigns the key; OR ABORT makes a
        // constraint conflict throw.
        return "INSERT OR ABORT INTO `notifications` (`id`,`key`,`notifId`,`posttime_fromapp`,`addedtime`,`title`,`appPackage`,`text`,`textHistory`,`isRead`,`isRestricted`,`isScheduled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NotificationEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        stmt.bindLong(3, value.getNotifId());
        stmt.bindLong(4, value.getPostTime());
        stmt.bindLong(5, value.getAddedTime());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppPackage());
        }
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
        if (value.getTextHistory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextHistory());
        }
        // Booleans are stored as 1 or 0.
        final int _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.isRestricted() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.isScheduled() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
      }
    };
    this.__deletionAdapterOfNotificationEntity = new androidx.room.EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone.
        return "DELETE FROM `notifications` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NotificationEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotificationEntity = new androidx.room.EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`key` = ?,`notifId` = ?,`posttime_fromapp` = ?,`addedtime` = ?,`title` = ?,`appPackage` = ?,`text` = ?,`textHistory` = ?,`isRead` = ?,`isRestricted` = ?,`isScheduled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NotificationEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        stmt.bindLong(3, value.getNotifId());
        stmt.bindLong(4, value.getPostTime());
        stmt.bindLong(5, value.getAddedTime());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppPackage());
        }
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
        if (value.getTextHistory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextHistory());
        }
        final int _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.isRestricted() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.isScheduled() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // Placeholder 13 binds the WHERE id after the twelve SET values, so the row keeps its key.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOldQuery = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Cleanup compares addedtime, not the post time the reads use. For example, time 5000
        // deletes a row added at 4999 and keeps one added at 5000.
        return "Delete from notifications where addedtime < ?";
      }
    };
  }

  @Override
  public void insert(NotificationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert returns nothing, so a caller never learns the new id here.
      __insertionAdapterOfNotificationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The stored row of one notification key, or null.
   */
  @Override
  public NotificationEntity getNotificationByNotifKey(String key) {
    // LIMIT 1 takes one row when several share a key; with no order clause, which one is not
    // fixed.
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("Select * from notifications where `key` = ? LIMIT 1", 1);
    query.bindString(1, key);
    List<NotificationEntity> rows = read(query);
    return rows.isEmpty() ? null : rows.get(0);
  }

  /**
   * Notifications posted before the given time, newest first.
   */
  @Override
  public List<NotificationEntity> getAllNotifications(long before) {
    // The bound is strict: with before 1000, a row posted at 999 is listed and one posted at 1000
    // is not.
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("Select * from notifications where posttime_fromapp < ? order by posttime_fromapp DESC", 1);
    query.bindLong(1, before);
    return read(query);
  }

  /**
   * Notifications of one app posted before the given time, newest first.
   */
  @Override
  public List<NotificationEntity> getAllNotificationsForApp(long before, String appPackage) {
    // Both conditions must hold, so a row from another app is left out even if it was posted
    // earlier.
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("Select * from notifications where posttime_fromapp < ? AND appPackage = ? order by posttime_fromapp DESC", 2);
    query.bindLong(1, before);
    query.bindString(2, appPackage);
    return read(query);
  }

  /**
   * Notifications posted from startTime (inclusive) to endTime (exclusive), oldest first.
   */
  @Override
  public List<NotificationEntity> getNotifications(long endTime, long startTime) {
    // The end time is bound first: getNotifications(2000, 1000) returns posts from 1000 to 1999,
    // while the swapped call (1000, 2000) matches nothing.
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("Select * from notifications where posttime_fromapp < ? AND posttime_fromapp >= ? order by posttime_fromapp", 2);
    query.bindLong(1, endTime);
    query.bindLong(2, startTime);
    return read(query);
  }

  @Override
  public void deleteOlderThan(long time) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and it is released in the
    // finally block either way.
    final androidx.sqlite.db.SupportSQLiteStatement stmt = __preparedStmtOfDeleteOldQuery.acquire();
    stmt.bindLong(1, time);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the shared statement after endTransaction hands it back for the next
      // deleteOlderThan call.
      __preparedStmtOfDeleteOldQuery.release(stmt);
    }
  }

  @SuppressWarnings("unchecked")
  private List<NotificationEntity> read(androidx.room.RoomSQLiteQuery query) {
    // Checked once here for every read, so the public query methods do not repeat the check.
    __db.assertNotSuspendingTransaction();
    // NotificationsQuery is a raw Callable returning Object, hence the unchecked cast to the list
    // it builds.
    return (List<NotificationEntity>) new NotificationsQuery(this, query).call();
  }
}
