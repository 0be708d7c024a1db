/*
 * Room data access for the task_dashboard table, whose rows are carried as MoneyEntry objects.
 * Writes go through three entity adapters and two shared delete statements, and each runs inside
 * its own beginTransaction/setTransactionSuccessful/endTransaction bracket. Reads acquire a pooled
 * RoomSQLiteQuery, bind arguments in placeholder order, run it with DBUtil.query and copy each
 * cursor row into a new MoneyEntry. The column-to-field mapping is the same in every bind and
 * every read loop: task to startTime, foreignId to endTime, timestamp to createdAt, minutes to
 * priority, value to progress, data to title, notes to description and who_did to assignee.
 */
package app.alarm.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * All public methods are synchronous: each blocks the calling thread until its SQL has run.
 */
public final class AlneNixDaoImpl implements AlneNixDao {
  /**
   * The one database that every adapter, shared statement and query in this class is bound to; it
   * is also used to open transactions and to check the suspending-transaction guard.
   */
  public final androidx.room.RoomDatabase database;

  /**
   * Inserts a MoneyEntry as a new row or, when the id already exists, replaces that row; used by
   * insert().
   */
  public final androidx.room.EntityInsertionAdapter<MoneyEntry> insertionAdapter;

  /**
   * Deletes by primary key only; every other entity field is ignored.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<MoneyEntry> deleteAdapter;

  /**
   * Rewrites all nine columns of the row whose id matches the entity; used by update() and
   * updateAll().
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<MoneyEntry> updateAdapter;

  /**
   * Reusable DELETE with two placeholders; callers must acquire() it, bind, execute and release()
   * it, as deleteByTaskAndTime does.
   */
  public final androidx.room.SharedSQLiteStatement deleteByTaskAndTimeStatement;

  /**
   * Reusable single-placeholder DELETE on the task column, acquired and released by deleteByTask.
   */
  public final androidx.room.SharedSQLiteStatement deleteByTaskStatement;

  /** Points the dashboard rows linked to one entry (foreignId) at another value, e.g. -1 to unlink them. */
  public final androidx.room.SharedSQLiteStatement unlinkStatement;

  /**
   * Builds all adapters and shared statements once against the given database, so each later call
   * only binds values and executes.
   */
  public AlneNixDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<MoneyEntry>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, letting SQLite assign a fresh id; any
        // other id is used as given, and OR REPLACE overwrites a row that already has it. Example:
        // id 0 inserts a new row, while id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `task_dashboard` (`id`,`task`,`foreignId`,`timestamp`,`minutes`,`value`,`data`,`notes`,`who_did`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MoneyEntry entity) {
        statement.bindLong(1, entity.id);
        // Field names do not match column names: startTime goes into task and endTime into
        // foreignId. The read methods copy them back the same way, so a change on one side alone
        // would swap data between fields.
        statement.bindLong(2, entity.startTime);
        statement.bindLong(3, entity.endTime);
        statement.bindLong(4, entity.createdAt);
        statement.bindLong(5, entity.priority);
        statement.bindDouble(6, entity.progress);
        // Each nullable string is bound with bindNull when null, so a null field is stored as SQL
        // NULL instead of being passed to bindString.
        if (entity.title == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.title);
        }
        if (entity.description == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.description);
        }
        if (entity.assignee == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.assignee);
        }
      }
    };
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<MoneyEntry>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `task_dashboard` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MoneyEntry entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<MoneyEntry>(database) {
      @Override
      public String createQuery() {
        // The id is bound twice: at position 1 it is the new value, and at position 10 it selects
        // the row. When no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `task_dashboard` SET `id` = ?,`task` = ?,`foreignId` = ?,`timestamp` = ?,`minutes` = ?,`value` = ?,`data` = ?,`notes` = ?,`who_did` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MoneyEntry entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.startTime);
        statement.bindLong(3, entity.endTime);
        statement.bindLong(4, entity.createdAt);
        statement.bindLong(5, entity.priority);
        statement.bindDouble(6, entity.progress);
        if (entity.title == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.title);
        }
        if (entity.description == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.description);
        }
        if (entity.assignee == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.assignee);
        }
        // Position 10 feeds the WHERE clause, so the update targets the row whose id the entity
        // currently holds.
        statement.bindLong(10, entity.id);
      }
    };
    this.deleteByTaskAndTimeStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row matching both values; when none match, the statement simply changes
        // nothing.
        String _query = "DELETE FROM task_dashboard where task=? AND timestamp=?";
        return _query;
      }
    };
    this.deleteByTaskStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM task_dashboard where task=?";
        return _query;
      }
    };
    this.unlinkStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE task_dashboard SET foreignId = ? WHERE foreignId = ?";
      }
    };
  }

  /**
   * setTransactionSuccessful() is reached only when the delete returns normally. endTransaction() runs in the finally block either
   * way.
   */
  public void delete(final MoneyEntry task) {
    // Room's guard against running this blocking call while a suspending transaction is active.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Binds only the entity's id, so a MoneyEntry with an id that has no row deletes nothing.
      this.deleteAdapter.handle(task);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Deletes the dashboard rows of one task at one timestamp, e.g. the row a gratitude journal entry
   * (task -1) added at the entry's timestamp.
   */
  public void deleteByTaskAndTime(final long task, final long timestamp) {
    this.database.assertNotSuspendingTransaction();
    // The statement comes from the shared pool and must be released after use, which the finally
    // block guarantees even if execution throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteByTaskAndTimeStatement.acquire();
    // Bind order follows the placeholders: task at 1, timestamp at 2.
    _stmt.bindLong(1, task);
    _stmt.bindLong(2, timestamp);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction commits the delete; without it, endTransaction rolls
      // back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByTaskAndTimeStatement.release(_stmt);
    }
  }

  /**
   * The task id is bound before the beginTransaction()/setTransactionSuccessful()/endTransaction() bracket opens. The bracket wraps only the
   * execution.
   */
  public void deleteByTask(final long task) {
    this.database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteByTaskStatement.acquire();
    _stmt.bindLong(1, task);
    this.database.beginTransaction();
    try {
      // Removes every row of the task, whatever its timestamp.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // hand the shared statement back so it can be reused
      this.deleteByTaskStatement.release(_stmt);
    }
  }

  /**
   * Returns every row with a timestamp at or after date. There is no ORDER BY, so row order is
   * whatever SQLite produces; no match yields an empty list, never null.
   */
  public List<MoneyEntry> getTasksSince(final long date) {
    final String _sql = "Select * from task_dashboard where timestamp >= ?";
    // Pooled query sized for exactly one bound argument; it is released in finally.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    this.database.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if the
      // table lacks a column, so a schema rename surfaces here.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTask = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfForeignId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "foreignId");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMinutes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWhoDid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "who_did");
      // Capacity is set from the row count so the list does not grow while rows are added.
      final List<MoneyEntry> _result = new ArrayList<MoneyEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoneyEntry _item;
        _item = new MoneyEntry();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.startTime = _cursor.getLong(_cursorIndexOfTask);
        _item.endTime = _cursor.getLong(_cursorIndexOfForeignId);
        _item.createdAt = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.priority = _cursor.getInt(_cursorIndexOfMinutes);
        _item.progress = _cursor.getFloat(_cursorIndexOfValue);
        _item.setTitle(_cursor.getString(_cursorIndexOfData));
        _item.setDescription(_cursor.getString(_cursorIndexOfNotes));
        _item.setAssignee(_cursor.getString(_cursorIndexOfWhoDid));
        _result.add(_item);
      }
      // Each call builds new MoneyEntry objects; changing them does not touch the database until
      // update() is called.
      return _result;
    } finally {
      // The cursor is closed before release() runs on the statement, and both run even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one task's rows whose timestamp lies in the closed range from..to, oldest first.
   * Example: from=100, to=200 keeps rows stamped 100, 150 and 200 but not 201.
   */
  public List<MoneyEntry> getTasksBetween(final long task, final long from, final long to) {
    final String _sql = "Select * from task_dashboard where task=? AND timestamp >= ? AND timestamp <= ? ORDER BY timestamp ASC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, task);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTask = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfForeignId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "foreignId");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMinutes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWhoDid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "who_did");
      final List<MoneyEntry> _result = new ArrayList<MoneyEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoneyEntry _item;
        _item = new MoneyEntry();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.startTime = _cursor.getLong(_cursorIndexOfTask);
        _item.endTime = _cursor.getLong(_cursorIndexOfForeignId);
        _item.createdAt = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.priority = _cursor.getInt(_cursorIndexOfMinutes);
        _item.progress = _cursor.getFloat(_cursorIndexOfValue);
        _item.setTitle(_cursor.getString(_cursorIndexOfData));
        _item.setDescription(_cursor.getString(_cursorIndexOfNotes));
        _item.setAssignee(_cursor.getString(_cursorIndexOfWhoDid));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getTasksBetween but for several tasks at once, building the IN list at run time
   * because its length depends on ids.
   */
  public List<MoneyEntry> getTasksForIdsBetween(final long[] ids, final long from, final long to) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from task_dashboard where task in (");
    final int _inputSize = ids.length;
    // one placeholder per id
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND timestamp >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND timestamp <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY timestamp ASC");
    final String _sql = _stringBuilder.toString();
    // The two extra slots hold from and to. Example: ids {3, 5} give "task in (?,?) AND timestamp
    // >= ? AND timestamp <= ?" with argCount 4, ids bound at 1 and 2, from at 3 and to at 4.
    final int _argCount = _inputSize + 2;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // from and to come after all ids, so their positions are computed from the id count.
    _argIndex = _inputSize + 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = _inputSize + 2;
    _statement.bindLong(_argIndex, to);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTask = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfForeignId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "foreignId");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMinutes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWhoDid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "who_did");
      final List<MoneyEntry> _result = new ArrayList<MoneyEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoneyEntry _item_1;
        _item_1 = new MoneyEntry();
        _item_1.id = _cursor.getLong(_cursorIndexOfId);
        _item_1.startTime = _cursor.getLong(_cursorIndexOfTask);
        _item_1.endTime = _cursor.getLong(_cursorIndexOfForeignId);
        _item_1.createdAt = _cursor.getLong(_cursorIndexOfTimestamp);
        _item_1.priority = _cursor.getInt(_cursorIndexOfMinutes);
        _item_1.progress = _cursor.getFloat(_cursorIndexOfValue);
        _item_1.setTitle(_cursor.getString(_cursorIndexOfData));
        _item_1.setDescription(_cursor.getString(_cursorIndexOfNotes));
        _item_1.setAssignee(_cursor.getString(_cursorIndexOfWhoDid));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row of the task with the largest timestamp, or null when the task has none.
   */
  public MoneyEntry getLatestTask(final long task) {
    final String _sql = "Select * from task_dashboard where task=? ORDER BY timestamp DESC LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, task);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTask = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfForeignId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "foreignId");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMinutes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfWhoDid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "who_did");
      final MoneyEntry _result;
      // moveToFirst is false only for an empty result, which becomes null rather than an empty
      // MoneyEntry.
      if (_cursor.moveToFirst()) {
        _result = new MoneyEntry();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.startTime = _cursor.getLong(_cursorIndexOfTask);
        _result.endTime = _cursor.getLong(_cursorIndexOfForeignId);
        _result.createdAt = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.priority = _cursor.getInt(_cursorIndexOfMinutes);
        _result.progress = _cursor.getFloat(_cursorIndexOfValue);
        _result.setTitle(_cursor.getString(_cursorIndexOfData));
        _result.setDescription(_cursor.getString(_cursorIndexOfNotes));
        _result.setAssignee(_cursor.getString(_cursorIndexOfWhoDid));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts one task's rows with a timestamp in the closed range from..to.
   */
  public int countTasksBetween(final long task, final long from, final long to) {
    final String _sql = "Select COUNT(*) from task_dashboard where task=? AND timestamp >= ? AND timestamp <= ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, task);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, so the 0 fallback covers only a cursor
      // with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up the value column over one task's rows in the closed range from..to; the boxed Double
   * allows null. Example: values 1.5 and 2.0 give 3.5.
   */
  public Double sumValueBetween(final long task, final long from, final long to) {
    final String _sql = "Select SUM(value) from task_dashboard where task=? AND timestamp >= ? AND timestamp <= ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, task);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        // SQL SUM over no matching rows yields NULL, and getDouble would turn that into 0.0, so
        // the null check keeps "no rows" distinct from a real zero sum.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The result is captured before setTransactionSuccessful() and returned only after endTransaction() has run in finally.
   */
  public long insert(final MoneyEntry habit) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insertAndReturnId returns the row id SQLite assigned, which for an id of 0 is a newly
      // generated one.
      final long _result = this.insertionAdapter.insertAndReturnId(habit);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  public void update(final MoneyEntry task) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Matches on the entity's id; if no row has it, the table stays unchanged.
      this.updateAdapter.handle(task);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * All entities are updated inside one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket. If any update throws, setTransactionSuccessful() is skipped
   * for the whole list.
   */
  public void updateAll(final List<MoneyEntry> tasks) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handleMultiple runs the update statement once per entity, in list order.
      this.updateAdapter.handleMultiple(tasks);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
