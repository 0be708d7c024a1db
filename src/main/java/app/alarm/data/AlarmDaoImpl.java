/*
 * Maps rows of the alarms table to and from AlarmEntity objects on top of one RoomDatabase. Each
 * write runs in its own transaction, and each read walks a cursor. Writes go through three entity
 * adapters and one shared delete statement, all built once in the constructor against the same
 * database and the same AlarmJsonParser. That parser turns exactTimingAlarms into text and the
 * stored repeatMode integer back into a value. Synchronous reads acquire a pooled query, bind
 * arguments, copy each column into a new AlarmEntity, then close the cursor and release the query.
 * The LiveData reads bind their query once and re-run it whenever the alarms table is invalidated,
 * releasing it only when the callable is finalized.
 */
package app.alarm.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every public method below overrides one declared in AlarmDao, so callers can hold the abstract
 * type while all SQL and column mapping stays here.
 */
public final class AlarmDaoImpl extends AlarmDao {
  /**
   * The single database that every adapter, shared statement and query in this class runs against;
   * its beginTransaction and endTransaction calls bracket every write method.
   */
  public final RoomDatabase database;

  /**
   * Inserts one entity per call using the 22-column statement from its createQuery, with bind
   * filling the placeholders in the same order as the column list.
   */
  public final EntityInsertionAdapter<AlarmEntity> insertAdapter;

  /**
   * Deletes by primary key only: its bind reads just entity.id, so no other field of the passed
   * entity affects which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<AlarmEntity> deleteAdapter;

  /**
   * Rewrites every column of the row whose id matches entity.id; its bind fills 23 placeholders,
   * the last one feeding the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<AlarmEntity> updateAdapter;

  /**
   * Reusable compiled DELETE keyed on taskId; acquire hands out the statement and release must
   * give it back, as deleteByCategory does in its finally block.
   */
  public final SharedSQLiteStatement deleteByTaskIdStatement;

  /**
   * One converter instance shared by all binders and readers, so text written for
   * exactTimingAlarms is read back with the same object's fromJson and stored repeatMode integers
   * with its toRepeatMode. It is initialized at its declaration, which runs before the constructor
   * body, so the anonymous adapters built there can already reach it through the outer instance.
   */
  public final AlarmJsonParser converters = new AlarmJsonParser();

  /**
   * Builds all write adapters and the shared delete statement eagerly, so later calls only bind
   * and execute; each one compiles its SQL from createQuery against the given database.
   */
  public AlarmDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AlarmEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of the bound id when entity.id is 0, so an entity never
        // given an id does not insert a literal 0 key; any other id is written as given. OR ABORT
        // makes a constraint conflict, such as an id that already exists, fail this statement and
        // undo its changes rather than replace the existing row; the exception then reaches
        // insertEntity, which skips the success mark.
        return "INSERT OR ABORT INTO `alarms` (`id`,`isOn`,`alarmTimestamp`,`updatedTimestamp`,`target`,`endTimestamp`,`onOffTimestamp`,`createTimestamp`,`isExact`,`exactTimingAlarms`,`setAfterBoot`,`deleteIfSetInPast`,`callAfterBootIfTimeElapsed`,`days`,`daysPart`,`repeatAfterWeeks`,`repeatAfterMonths`,`repeatMode`,`featureId`,`taskId`,`data`,`flags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AlarmEntity entity) {
        // Placeholder positions are 1-based and must match the column order in createQuery:
        // position 1 is id and 22 is flags. Adding, removing or reordering a column means changing
        // both the SQL and these calls together, or values land in the wrong columns.
        statement.bindLong(1, entity.id);
        // SQLite has no boolean type, so each boolean is written as 1 or 0; the readers turn any
        // nonzero value back into true.
        final int _tmp = entity.isOn ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.alarmTimestamp);
        statement.bindLong(4, entity.updatedTimestamp);
        statement.bindLong(5, entity.target);
        statement.bindLong(6, entity.endTimestamp);
        statement.bindLong(7, entity.onOffTimestamp);
        statement.bindLong(8, entity.createTimestamp);
        final int _tmp_1 = entity.isExact ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        // If the converter returns null, the column gets SQL NULL instead of a string, and
        // getString later hands that null back to fromJson.
        final String _tmp_2 = converters.toJson(entity.exactTimingAlarms);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        // setAfterBoot, deleteIfSetInPast and callAfterBootIfTimeElapsed use the same 1 or 0
        // encoding at positions 11 to 13.
        final int _tmp_3 = entity.setAfterBoot ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = entity.deleteIfSetInPast ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        final int _tmp_5 = entity.callAfterBootIfTimeElapsed ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        // days, daysPart, repeatAfterWeeks and repeatAfterMonths are bound as plain integers with
        // no conversion, so whatever encoding the entity uses is stored unchanged.
        statement.bindLong(14, entity.days);
        statement.bindLong(15, entity.daysPart);
        statement.bindLong(16, entity.repeatAfterWeeks);
        statement.bindLong(17, entity.repeatAfterMonths);
        // The enum is stored by ordinal, so its declaration order is part of the stored format:
        // moving a constant, or inserting one before existing ones, changes what already-saved
        // rows mean. repeatMode must be non-null here, because ordinal() is called on it directly.
        final long _tmp_6 = entity.repeatMode.ordinal();
        statement.bindLong(18, _tmp_6);
        statement.bindLong(19, entity.featureId);
        statement.bindLong(20, entity.taskId);
        // data is optional text: null goes in as SQL NULL and comes back as null from getString in
        // every reader.
        if (entity.data == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.data);
        }
        // flags fills the last of the 22 placeholders; the VALUES list has exactly 22 question
        // marks, the first wrapped in nullif.
        statement.bindLong(22, entity.flags);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AlarmEntity>(database) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes; an entity whose id is not in the table
        // deletes nothing and raises no error.
        return "DELETE FROM `alarms` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AlarmEntity entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AlarmEntity>(database) {
      @Override
      public String createQuery() {
        // SET includes id itself, bound to the same value as the WHERE key, so the key never
        // changes through this statement. An entity whose id matches no row updates nothing, and
        // OR ABORT fails the statement on a constraint conflict, leaving the row as it was.
        return "UPDATE OR ABORT `alarms` SET `id` = ?,`isOn` = ?,`alarmTimestamp` = ?,`updatedTimestamp` = ?,`target` = ?,`endTimestamp` = ?,`onOffTimestamp` = ?,`createTimestamp` = ?,`isExact` = ?,`exactTimingAlarms` = ?,`setAfterBoot` = ?,`deleteIfSetInPast` = ?,`callAfterBootIfTimeElapsed` = ?,`days` = ?,`daysPart` = ?,`repeatAfterWeeks` = ?,`repeatAfterMonths` = ?,`repeatMode` = ?,`featureId` = ?,`taskId` = ?,`data` = ?,`flags` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AlarmEntity entity) {
        // Positions 1 to 22 are filled exactly as in the insert binder; keep the two binders in
        // step whenever a column changes.
        statement.bindLong(1, entity.id);
        final int _tmp = entity.isOn ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.alarmTimestamp);
        statement.bindLong(4, entity.updatedTimestamp);
        statement.bindLong(5, entity.target);
        statement.bindLong(6, entity.endTimestamp);
        statement.bindLong(7, entity.onOffTimestamp);
        statement.bindLong(8, entity.createTimestamp);
        final int _tmp_1 = entity.isExact ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        // Same null handling as on insert: a null result from toJson clears the column rather than
        // keeping its earlier value.
        final String _tmp_2 = converters.toJson(entity.exactTimingAlarms);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final int _tmp_3 = entity.setAfterBoot ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = entity.deleteIfSetInPast ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        final int _tmp_5 = entity.callAfterBootIfTimeElapsed ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        statement.bindLong(14, entity.days);
        statement.bindLong(15, entity.daysPart);
        statement.bindLong(16, entity.repeatAfterWeeks);
        statement.bindLong(17, entity.repeatAfterMonths);
        // Written as an ordinal here and read back by converters.toRepeatMode in the readers; both
        // sides depend on the enum's declaration order.
        final long _tmp_6 = entity.repeatMode.ordinal();
        statement.bindLong(18, _tmp_6);
        statement.bindLong(19, entity.featureId);
        statement.bindLong(20, entity.taskId);
        if (entity.data == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.data);
        }
        statement.bindLong(22, entity.flags);
        // Position 23 feeds the WHERE clause, so this id selects the row while position 1 rewrites
        // the key with the same value.
        statement.bindLong(23, entity.id);
      }
    };
    new AtomicBoolean(false);
    // The query has one placeholder for taskId; deleteByCategory binds it on each acquired
    // statement before executing.
    this.deleteByTaskIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row with the given taskId, however many match, including none.
        final String _query = "Delete from alarms where taskId=?";
        return _query;
      }
    };
  }

  /**
   * Runs the caller's query as a read through DBUtil.query and returns the first column of the
   * first result row as an int, or 0 when the query yields no rows. For a query whose single row
   * holds 5, the result is 5. No transaction is opened here, unlike in the write methods.
   */
  @Override
  public int updateRaw(SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // moveToFirst returns false on an empty result, which selects the 0 default; when
            // several rows come back, only the first is read.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closing in finally frees the cursor whether the read succeeds or throws.
            cursor.close();
        }
    }

  /**
   * Each write runs inside its own transaction. If insertAdapter.insert throws, setTransactionSuccessful is skipped
   * and endTransaction runs without the success mark, so nothing is kept.
   */
  @Override
  public void insertEntity(final AlarmEntity alarm) {
    // assertNotSuspendingTransaction() runs before any statement is prepared or any transaction is opened, in every
    // method of this class.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The key SQLite chooses for an entity inserted with id 0 is not returned by this method, so
      // a caller needing it must read the row back.
      insertAdapter.insert(alarm);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals alarm.id inside its own transaction. The deleted-row count
   * from handle is discarded, so a missing row cannot be told apart from a deleted one.
   */
  @Override
  public void delete(final AlarmEntity alarm) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handle(alarm);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes each listed entity's row by id, reusing one statement for all of them. Because they
   * share one transaction, a failure on any element keeps none of the deletions. An empty list
   * deletes nothing and commits an empty transaction.
   */
  @Override
  public void delete(final List<AlarmEntity> alarms) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handleMultiple(alarms);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row matched by alarm.id with the entity's current values, so
   * fields left at their defaults in the entity replace stored values too. If no row has that id,
   * nothing changes and no error is raised.
   */
  @Override
  public void update(final AlarmEntity alarm) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(alarm);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Applies the single-row update to each list element in turn within one transaction. If any
   * element's update throws, endTransaction runs without the success mark and the earlier updates
   * in the list are not kept. Two entities with the same id are applied in list order, so the
   * later one's values remain.
   */
  @Override
  public void updateAll(final List<AlarmEntity> alarms) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(alarms);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The int argument is matched against the taskId column, which the entity holds as a long; it
   * widens to long when bound. Every matching row is deleted, and zero matches is not an error.
   */
  @Override
  public void deleteByCategory(final int taskId) {
    database.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; release runs in finally
    // after endTransaction, so the statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteByTaskIdStatement.acquire();
    _stmt.bindLong(1, taskId);
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored here.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // release the shared statement so it can be reused
      deleteByTaskIdStatement.release(_stmt);
    }
  }

  /**
   * Builds an IN list with one placeholder per element, so the SQL text depends on ids.size() and
   * a new statement is compiled on every call instead of using a shared one. For ids [4, 9, 12]
   * the text becomes Delete from alarms where id in (?,?,?), and positions 1, 2 and 3 receive 4, 9
   * and 12.
   */
  @Override
  public void deleteByIds(final List<Long> ids) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from alarms where id in (");
    // appendPlaceholders writes size() question marks separated by commas; with an empty list it
    // writes none.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    // Binding starts at 1 and advances once per element, so list order fixes placeholder order; a
    // duplicate id binds twice and still removes only its one row.
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as SQL NULL, which is equal to no id under SQL comparison rules,
      // so that element removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // All binding finishes before the transaction opens; only the execute runs inside it.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the matching row with the largest id, or null when no row has that featureId. If rows
   * with ids 3, 7 and 5 all have featureId 2, a call with 2 returns the row with id 7 and ignores
   * the others.
   */
  @Override
  public AlarmEntity getFirstByCategory(final int featureId) {
    // acquire takes a pooled query sized for one argument; it must be released, which the finally
    // block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from alarms where featureId=? ORDER BY id DESC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    database.assertNotSuspendingTransaction();
    // false leaves the cursor as the database returned it instead of copying it, and null passes
    // no cancellation signal.
    final Cursor _cursor  = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, so the mapping does not
      // depend on the column order Select * produces; a missing column throws
      // IllegalArgumentException here, before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfAlarmTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimestamp");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final int _cursorIndexOfOnOffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffTimestamp");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfIsExact = CursorUtil.getColumnIndexOrThrow(_cursor, "isExact");
      final int _cursorIndexOfExactTimingAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTimingAlarms");
      final int _cursorIndexOfSetAfterBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "setAfterBoot");
      final int _cursorIndexOfDeleteIfSetInPast = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteIfSetInPast");
      final int _cursorIndexOfCallAfterBootIfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "callAfterBootIfTimeElapsed");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfDaysPart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysPart");
      final int _cursorIndexOfRepeatAfterWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterWeeks");
      final int _cursorIndexOfRepeatAfterMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterMonths");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final AlarmEntity _result;
      // moveToFirst is false for an empty result, which selects the null return; with several
      // matches only the first one, the highest id, is mapped.
      if (_cursor.moveToFirst()) {
        _result = new AlarmEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOn);
        // Any nonzero integer reads as true, not just the 1 the binders write.
        _result.isOn = _tmp != 0;
        _result.alarmTimestamp = _cursor.getLong(_cursorIndexOfAlarmTimestamp);
        _result.updatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _result.target = _cursor.getInt(_cursorIndexOfTarget);
        _result.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _result.onOffTimestamp = _cursor.getLong(_cursorIndexOfOnOffTimestamp);
        _result.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExact);
        _result.isExact = _tmp_1 != 0;
        final String _tmp_2;
        // getString returns null for a NULL column, and that null goes to converters.fromJson
        // unchanged, so fromJson decides what the entity's list becomes.
        _tmp_2 = _cursor.getString(_cursorIndexOfExactTimingAlarms);
        _result.setExactTimingAlarms(converters.fromJson(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAfterBoot);
        _result.setAfterBoot = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteIfSetInPast);
        _result.deleteIfSetInPast = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCallAfterBootIfTimeElapsed);
        _result.callAfterBootIfTimeElapsed = _tmp_5 != 0;
        _result.days = _cursor.getInt(_cursorIndexOfDays);
        _result.daysPart = _cursor.getInt(_cursorIndexOfDaysPart);
        _result.repeatAfterWeeks = _cursor.getInt(_cursorIndexOfRepeatAfterWeeks);
        _result.repeatAfterMonths = _cursor.getInt(_cursorIndexOfRepeatAfterMonths);
        final int _tmp_6;
        // The stored ordinal is turned back into a value by converters.toRepeatMode, mirroring the
        // ordinal() call in the binders.
        _tmp_6 = _cursor.getInt(_cursorIndexOfRepeatMode);
        _result.setRepeatMode(converters.toRepeatMode(_tmp_6));
        _result.featureId = _cursor.getInt(_cursorIndexOfFeatureId);
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfData);
        // data is passed to setData exactly as read, null included.
        _result.setData(_tmp_7);
        _result.flags = _cursor.getInt(_cursorIndexOfFlags);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the query is released, so the query returns to the pool only
      // after nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the featureId match to one taskId and, like getFirstByCategory, returns the match with
   * the largest id or null. The arguments are bound at positions 1 and 2 in the order featureId
   * then taskId, matching their order in the WHERE clause.
   */
  @Override
  public AlarmEntity getByCategoryAndTime(final int featureId, final long taskId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from alarms where featureId=? AND taskId=? ORDER BY id DESC", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, taskId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor  = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfAlarmTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimestamp");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final int _cursorIndexOfOnOffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffTimestamp");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfIsExact = CursorUtil.getColumnIndexOrThrow(_cursor, "isExact");
      final int _cursorIndexOfExactTimingAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTimingAlarms");
      final int _cursorIndexOfSetAfterBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "setAfterBoot");
      final int _cursorIndexOfDeleteIfSetInPast = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteIfSetInPast");
      final int _cursorIndexOfCallAfterBootIfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "callAfterBootIfTimeElapsed");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfDaysPart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysPart");
      final int _cursorIndexOfRepeatAfterWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterWeeks");
      final int _cursorIndexOfRepeatAfterMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterMonths");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final AlarmEntity _result;
      // Only the first row of the id-descending result is read; any later matches stay in the
      // cursor and are dropped when it closes.
      if (_cursor.moveToFirst()) {
        _result = new AlarmEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOn);
        _result.isOn = _tmp != 0;
        _result.alarmTimestamp = _cursor.getLong(_cursorIndexOfAlarmTimestamp);
        _result.updatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _result.target = _cursor.getInt(_cursorIndexOfTarget);
        _result.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _result.onOffTimestamp = _cursor.getLong(_cursorIndexOfOnOffTimestamp);
        _result.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExact);
        _result.isExact = _tmp_1 != 0;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfExactTimingAlarms);
        _result.setExactTimingAlarms(converters.fromJson(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAfterBoot);
        _result.setAfterBoot = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteIfSetInPast);
        _result.deleteIfSetInPast = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCallAfterBootIfTimeElapsed);
        _result.callAfterBootIfTimeElapsed = _tmp_5 != 0;
        _result.days = _cursor.getInt(_cursorIndexOfDays);
        _result.daysPart = _cursor.getInt(_cursorIndexOfDaysPart);
        _result.repeatAfterWeeks = _cursor.getInt(_cursorIndexOfRepeatAfterWeeks);
        _result.repeatAfterMonths = _cursor.getInt(_cursorIndexOfRepeatAfterMonths);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRepeatMode);
        _result.setRepeatMode(converters.toRepeatMode(_tmp_6));
        _result.featureId = _cursor.getInt(_cursorIndexOfFeatureId);
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmp_7);
        _result.flags = _cursor.getInt(_cursorIndexOfFlags);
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
   * Returns every row, including those with isOn 0, as a LiveData list that re-queries whenever
   * the alarms table is invalidated while the LiveData is active. The query has no ORDER BY, so
   * list order is whatever SQLite produces and is not fixed.
   */
  @Override
  public LiveData<List<AlarmEntity>> getAllLive() {
    // The query is acquired once here and shared by every re-run of call below, so it must not be
    // released until the callable itself is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from alarms", 0);
    // The table array lists only alarms, so writes to other tables never trigger a re-query; false
    // means call is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"alarms"}, false, new Callable<List<AlarmEntity>>() {
 
      @Override
      public  List<AlarmEntity> call() {
        // No assertNotSuspendingTransaction() call here. This callable runs on the observer's thread, not the
        // caller's.
        final  Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
          final int _cursorIndexOfAlarmTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimestamp");
          final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfOnOffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffTimestamp");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfIsExact = CursorUtil.getColumnIndexOrThrow(_cursor, "isExact");
          final int _cursorIndexOfExactTimingAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTimingAlarms");
          final int _cursorIndexOfSetAfterBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "setAfterBoot");
          final int _cursorIndexOfDeleteIfSetInPast = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteIfSetInPast");
          final int _cursorIndexOfCallAfterBootIfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "callAfterBootIfTimeElapsed");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfDaysPart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysPart");
          final int _cursorIndexOfRepeatAfterWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterWeeks");
          final int _cursorIndexOfRepeatAfterMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterMonths");
          final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          // The initial capacity is the row count; an empty table yields an empty list, never
          // null.
          final List<AlarmEntity> _result = new ArrayList<AlarmEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once,
          // the first included.
          while (_cursor.moveToNext()) {
            final AlarmEntity _item;
            _item = new AlarmEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOn);
            _item.isOn = _tmp != 0;
            _item.alarmTimestamp = _cursor.getLong(_cursorIndexOfAlarmTimestamp);
            _item.updatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
            _item.target = _cursor.getInt(_cursorIndexOfTarget);
            _item.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            _item.onOffTimestamp = _cursor.getLong(_cursorIndexOfOnOffTimestamp);
            _item.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExact);
            _item.isExact = _tmp_1 != 0;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfExactTimingAlarms);
            // fromJson runs once per row on every recomputation, so its cost grows with table size
            // and with how often the table changes.
            _item.setExactTimingAlarms(converters.fromJson(_tmp_2));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAfterBoot);
            _item.setAfterBoot = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteIfSetInPast);
            _item.deleteIfSetInPast = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCallAfterBootIfTimeElapsed);
            _item.callAfterBootIfTimeElapsed = _tmp_5 != 0;
            _item.days = _cursor.getInt(_cursorIndexOfDays);
            _item.daysPart = _cursor.getInt(_cursorIndexOfDaysPart);
            _item.repeatAfterWeeks = _cursor.getInt(_cursorIndexOfRepeatAfterWeeks);
            _item.repeatAfterMonths = _cursor.getInt(_cursorIndexOfRepeatAfterMonths);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRepeatMode);
            _item.setRepeatMode(converters.toRepeatMode(_tmp_6));
            _item.featureId = _cursor.getInt(_cursorIndexOfFeatureId);
            _item.taskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfData);
            _item.setData(_tmp_7);
            _item.flags = _cursor.getInt(_cursorIndexOfFlags);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays acquired for the next invalidation.
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims the callable, and that is the only point
      // where the shared query goes back to the pool; when that happens depends on the collector.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable form of getFirstByCategory: emits the largest-id row with the given featureId, or
   * null when none exists, and recomputes after any change to the alarms table. The featureId is
   * bound once here, so every recomputation reuses the same argument.
   */
  @Override
  public LiveData<AlarmEntity> getByRepeatLive(final int featureId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from alarms where featureId=? ORDER BY id DESC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    return database.getInvalidationTracker().createLiveData(new String[]{"alarms"}, false, new Callable<AlarmEntity>() {
 
      @Override
      public  AlarmEntity call() {
        final  Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
          final int _cursorIndexOfAlarmTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimestamp");
          final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfOnOffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffTimestamp");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfIsExact = CursorUtil.getColumnIndexOrThrow(_cursor, "isExact");
          final int _cursorIndexOfExactTimingAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTimingAlarms");
          final int _cursorIndexOfSetAfterBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "setAfterBoot");
          final int _cursorIndexOfDeleteIfSetInPast = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteIfSetInPast");
          final int _cursorIndexOfCallAfterBootIfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "callAfterBootIfTimeElapsed");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfDaysPart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysPart");
          final int _cursorIndexOfRepeatAfterWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterWeeks");
          final int _cursorIndexOfRepeatAfterMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterMonths");
          final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final AlarmEntity _result;
          // A null result is delivered to observers as a value, for example after the last
          // matching row is deleted, so observers must handle null.
          if (_cursor.moveToFirst()) {
            _result = new AlarmEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOn);
            _result.isOn = _tmp != 0;
            _result.alarmTimestamp = _cursor.getLong(_cursorIndexOfAlarmTimestamp);
            _result.updatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
            _result.target = _cursor.getInt(_cursorIndexOfTarget);
            _result.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            _result.onOffTimestamp = _cursor.getLong(_cursorIndexOfOnOffTimestamp);
            _result.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExact);
            _result.isExact = _tmp_1 != 0;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfExactTimingAlarms);
            _result.setExactTimingAlarms(converters.fromJson(_tmp_2));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAfterBoot);
            _result.setAfterBoot = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteIfSetInPast);
            _result.deleteIfSetInPast = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCallAfterBootIfTimeElapsed);
            _result.callAfterBootIfTimeElapsed = _tmp_5 != 0;
            _result.days = _cursor.getInt(_cursorIndexOfDays);
            _result.daysPart = _cursor.getInt(_cursorIndexOfDaysPart);
            _result.repeatAfterWeeks = _cursor.getInt(_cursorIndexOfRepeatAfterWeeks);
            _result.repeatAfterMonths = _cursor.getInt(_cursorIndexOfRepeatAfterMonths);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRepeatMode);
            _result.setRepeatMode(converters.toRepeatMode(_tmp_6));
            _result.featureId = _cursor.getInt(_cursorIndexOfFeatureId);
            _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfData);
            _result.setData(_tmp_7);
            _result.flags = _cursor.getInt(_cursorIndexOfFlags);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first row whose taskId matches, or null. Unlike the featureId lookups, the query
   * has no ORDER BY, so when several rows share the taskId, which one comes back is not fixed by
   * the query.
   */
  @Override
  public AlarmEntity findByTime(final long taskId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from alarms where taskId=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    database.assertNotSuspendingTransaction();
    final  Cursor _cursor  = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfAlarmTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimestamp");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final int _cursorIndexOfOnOffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffTimestamp");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfIsExact = CursorUtil.getColumnIndexOrThrow(_cursor, "isExact");
      final int _cursorIndexOfExactTimingAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTimingAlarms");
      final int _cursorIndexOfSetAfterBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "setAfterBoot");
      final int _cursorIndexOfDeleteIfSetInPast = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteIfSetInPast");
      final int _cursorIndexOfCallAfterBootIfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "callAfterBootIfTimeElapsed");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfDaysPart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysPart");
      final int _cursorIndexOfRepeatAfterWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterWeeks");
      final int _cursorIndexOfRepeatAfterMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterMonths");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final AlarmEntity _result;
      // With no match this yields null, and the caller gets no signal of how many rows matched.
      if (_cursor.moveToFirst()) {
        _result = new AlarmEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOn);
        _result.isOn = _tmp != 0;
        _result.alarmTimestamp = _cursor.getLong(_cursorIndexOfAlarmTimestamp);
        _result.updatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _result.target = _cursor.getInt(_cursorIndexOfTarget);
        _result.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _result.onOffTimestamp = _cursor.getLong(_cursorIndexOfOnOffTimestamp);
        _result.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExact);
        _result.isExact = _tmp_1 != 0;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfExactTimingAlarms);
        _result.setExactTimingAlarms(converters.fromJson(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAfterBoot);
        _result.setAfterBoot = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteIfSetInPast);
        _result.deleteIfSetInPast = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCallAfterBootIfTimeElapsed);
        _result.callAfterBootIfTimeElapsed = _tmp_5 != 0;
        _result.days = _cursor.getInt(_cursorIndexOfDays);
        _result.daysPart = _cursor.getInt(_cursorIndexOfDaysPart);
        _result.repeatAfterWeeks = _cursor.getInt(_cursorIndexOfRepeatAfterWeeks);
        _result.repeatAfterMonths = _cursor.getInt(_cursorIndexOfRepeatAfterMonths);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRepeatMode);
        _result.setRepeatMode(converters.toRepeatMode(_tmp_6));
        _result.featureId = _cursor.getInt(_cursorIndexOfFeatureId);
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmp_7);
        _result.flags = _cursor.getInt(_cursorIndexOfFlags);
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
   * Observable list of every row with the given featureId, newest id first, including rows with
   * isOn 0, recomputed whenever the alarms table changes. For ids 2, 8 and 5 with that featureId,
   * the emitted list is ordered 8, 5, 2.
   */
  @Override
  public LiveData<List<AlarmEntity>> getByCategoryLive(final int featureId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from alarms where featureId=? ORDER BY id DESC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    return database.getInvalidationTracker().createLiveData(new String[]{"alarms"}, false, new Callable<List<AlarmEntity>>() {
 
      @Override
      public  List<AlarmEntity> call() {
        final  Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
          final int _cursorIndexOfAlarmTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimestamp");
          final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfOnOffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffTimestamp");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfIsExact = CursorUtil.getColumnIndexOrThrow(_cursor, "isExact");
          final int _cursorIndexOfExactTimingAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTimingAlarms");
          final int _cursorIndexOfSetAfterBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "setAfterBoot");
          final int _cursorIndexOfDeleteIfSetInPast = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteIfSetInPast");
          final int _cursorIndexOfCallAfterBootIfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "callAfterBootIfTimeElapsed");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfDaysPart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysPart");
          final int _cursorIndexOfRepeatAfterWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterWeeks");
          final int _cursorIndexOfRepeatAfterMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterMonths");
          final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          // When no row matches, an empty list is emitted, not null.
          final List<AlarmEntity> _result = new ArrayList<AlarmEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlarmEntity _item;
            _item = new AlarmEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOn);
            _item.isOn = _tmp != 0;
            _item.alarmTimestamp = _cursor.getLong(_cursorIndexOfAlarmTimestamp);
            _item.updatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
            _item.target = _cursor.getInt(_cursorIndexOfTarget);
            _item.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            _item.onOffTimestamp = _cursor.getLong(_cursorIndexOfOnOffTimestamp);
            _item.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExact);
            _item.isExact = _tmp_1 != 0;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfExactTimingAlarms);
            _item.setExactTimingAlarms(converters.fromJson(_tmp_2));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAfterBoot);
            _item.setAfterBoot = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteIfSetInPast);
            _item.deleteIfSetInPast = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCallAfterBootIfTimeElapsed);
            _item.callAfterBootIfTimeElapsed = _tmp_5 != 0;
            _item.days = _cursor.getInt(_cursorIndexOfDays);
            _item.daysPart = _cursor.getInt(_cursorIndexOfDaysPart);
            _item.repeatAfterWeeks = _cursor.getInt(_cursorIndexOfRepeatAfterWeeks);
            _item.repeatAfterMonths = _cursor.getInt(_cursorIndexOfRepeatAfterMonths);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRepeatMode);
            _item.setRepeatMode(converters.toRepeatMode(_tmp_6));
            _item.featureId = _cursor.getInt(_cursorIndexOfFeatureId);
            _item.taskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfData);
            _item.setData(_tmp_7);
            _item.flags = _cursor.getInt(_cursorIndexOfFlags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the row with this id, or null when there is none; only the first match is mapped.
   */
  @Override
  public AlarmEntity getById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from alarms where id=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final  Cursor _cursor  = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfAlarmTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimestamp");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final int _cursorIndexOfOnOffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffTimestamp");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfIsExact = CursorUtil.getColumnIndexOrThrow(_cursor, "isExact");
      final int _cursorIndexOfExactTimingAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTimingAlarms");
      final int _cursorIndexOfSetAfterBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "setAfterBoot");
      final int _cursorIndexOfDeleteIfSetInPast = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteIfSetInPast");
      final int _cursorIndexOfCallAfterBootIfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "callAfterBootIfTimeElapsed");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfDaysPart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysPart");
      final int _cursorIndexOfRepeatAfterWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterWeeks");
      final int _cursorIndexOfRepeatAfterMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterMonths");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final AlarmEntity _result;
      // A failed moveToFirst means no row has this id, which yields null rather than an exception.
      if (_cursor.moveToFirst()) {
        _result = new AlarmEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOn);
        _result.isOn = _tmp != 0;
        _result.alarmTimestamp = _cursor.getLong(_cursorIndexOfAlarmTimestamp);
        _result.updatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _result.target = _cursor.getInt(_cursorIndexOfTarget);
        _result.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _result.onOffTimestamp = _cursor.getLong(_cursorIndexOfOnOffTimestamp);
        _result.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExact);
        _result.isExact = _tmp_1 != 0;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfExactTimingAlarms);
        _result.setExactTimingAlarms(converters.fromJson(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAfterBoot);
        _result.setAfterBoot = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteIfSetInPast);
        _result.deleteIfSetInPast = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCallAfterBootIfTimeElapsed);
        _result.callAfterBootIfTimeElapsed = _tmp_5 != 0;
        _result.days = _cursor.getInt(_cursorIndexOfDays);
        _result.daysPart = _cursor.getInt(_cursorIndexOfDaysPart);
        _result.repeatAfterWeeks = _cursor.getInt(_cursorIndexOfRepeatAfterWeeks);
        _result.repeatAfterMonths = _cursor.getInt(_cursorIndexOfRepeatAfterMonths);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRepeatMode);
        _result.setRepeatMode(converters.toRepeatMode(_tmp_6));
        _result.featureId = _cursor.getInt(_cursorIndexOfFeatureId);
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmp_7);
        _result.flags = _cursor.getInt(_cursorIndexOfFlags);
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
   * Observable form of getById: emits the row after each change to the alarms table, and emits
   * null once the row is deleted.
   */
  @Override
  public LiveData<AlarmEntity> getByIdLive(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from alarms where id=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Invalidation is per table, not per row, so a write to an unrelated alarm also triggers a
    // re-run and a fresh emission of this row.
    return database.getInvalidationTracker().createLiveData(new String[]{"alarms"}, false, new Callable<AlarmEntity>() {
 
      @Override
      public  AlarmEntity call() {
        final  Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
          final int _cursorIndexOfAlarmTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimestamp");
          final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfOnOffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffTimestamp");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfIsExact = CursorUtil.getColumnIndexOrThrow(_cursor, "isExact");
          final int _cursorIndexOfExactTimingAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTimingAlarms");
          final int _cursorIndexOfSetAfterBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "setAfterBoot");
          final int _cursorIndexOfDeleteIfSetInPast = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteIfSetInPast");
          final int _cursorIndexOfCallAfterBootIfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "callAfterBootIfTimeElapsed");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfDaysPart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysPart");
          final int _cursorIndexOfRepeatAfterWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterWeeks");
          final int _cursorIndexOfRepeatAfterMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterMonths");
          final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final AlarmEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new AlarmEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOn);
            _result.isOn = _tmp != 0;
            _result.alarmTimestamp = _cursor.getLong(_cursorIndexOfAlarmTimestamp);
            _result.updatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
            _result.target = _cursor.getInt(_cursorIndexOfTarget);
            _result.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            _result.onOffTimestamp = _cursor.getLong(_cursorIndexOfOnOffTimestamp);
            _result.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExact);
            _result.isExact = _tmp_1 != 0;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfExactTimingAlarms);
            _result.setExactTimingAlarms(converters.fromJson(_tmp_2));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAfterBoot);
            _result.setAfterBoot = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteIfSetInPast);
            _result.deleteIfSetInPast = _tmp_4 != 0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCallAfterBootIfTimeElapsed);
            _result.callAfterBootIfTimeElapsed = _tmp_5 != 0;
            _result.days = _cursor.getInt(_cursorIndexOfDays);
            _result.daysPart = _cursor.getInt(_cursorIndexOfDaysPart);
            _result.repeatAfterWeeks = _cursor.getInt(_cursorIndexOfRepeatAfterWeeks);
            _result.repeatAfterMonths = _cursor.getInt(_cursorIndexOfRepeatAfterMonths);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfRepeatMode);
            _result.setRepeatMode(converters.toRepeatMode(_tmp_6));
            _result.featureId = _cursor.getInt(_cursorIndexOfFeatureId);
            _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfData);
            _result.setData(_tmp_7);
            _result.flags = _cursor.getInt(_cursorIndexOfFlags);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns only rows whose isOn column is 1, in no fixed order; rows switched off are left out,
   * and an empty list is returned when none are on.
   */
  @Override
  public List<AlarmEntity> getAll() {
    // Zero arguments: the filter value 1 is part of the SQL text and matches the 1 the binders
    // write for true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from alarms where isOn=1", 0);
    database.assertNotSuspendingTransaction();
    final  Cursor _cursor  = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfAlarmTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimestamp");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final int _cursorIndexOfOnOffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffTimestamp");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfIsExact = CursorUtil.getColumnIndexOrThrow(_cursor, "isExact");
      final int _cursorIndexOfExactTimingAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTimingAlarms");
      final int _cursorIndexOfSetAfterBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "setAfterBoot");
      final int _cursorIndexOfDeleteIfSetInPast = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteIfSetInPast");
      final int _cursorIndexOfCallAfterBootIfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "callAfterBootIfTimeElapsed");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfDaysPart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysPart");
      final int _cursorIndexOfRepeatAfterWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterWeeks");
      final int _cursorIndexOfRepeatAfterMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterMonths");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      // Sized to the filtered row count, so the list holds only switched-on rows.
      final List<AlarmEntity> _result = new ArrayList<AlarmEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlarmEntity _item;
        _item = new AlarmEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOn);
        _item.isOn = _tmp != 0;
        _item.alarmTimestamp = _cursor.getLong(_cursorIndexOfAlarmTimestamp);
        _item.updatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _item.target = _cursor.getInt(_cursorIndexOfTarget);
        _item.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item.onOffTimestamp = _cursor.getLong(_cursorIndexOfOnOffTimestamp);
        _item.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExact);
        _item.isExact = _tmp_1 != 0;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfExactTimingAlarms);
        _item.setExactTimingAlarms(converters.fromJson(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAfterBoot);
        _item.setAfterBoot = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteIfSetInPast);
        _item.deleteIfSetInPast = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCallAfterBootIfTimeElapsed);
        _item.callAfterBootIfTimeElapsed = _tmp_5 != 0;
        _item.days = _cursor.getInt(_cursorIndexOfDays);
        _item.daysPart = _cursor.getInt(_cursorIndexOfDaysPart);
        _item.repeatAfterWeeks = _cursor.getInt(_cursorIndexOfRepeatAfterWeeks);
        _item.repeatAfterMonths = _cursor.getInt(_cursorIndexOfRepeatAfterMonths);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRepeatMode);
        _item.setRepeatMode(converters.toRepeatMode(_tmp_6));
        _item.featureId = _cursor.getInt(_cursorIndexOfFeatureId);
        _item.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmp_7);
        _item.flags = _cursor.getInt(_cursorIndexOfFlags);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit switched-on rows for one featureId, earliest alarmTimestamp first. With
   * limit 2 and matching timestamps 500, 100 and 300, the result holds the rows for 100 and 300 in
   * that order.
   */
  @Override
  public List<AlarmEntity> getRange(final int featureId, final int limit) {
    // limit is bound as a parameter at position 2. A limit of 0 returns an empty list, and SQLite
    // treats a negative limit as no upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from alarms where isOn=1 AND featureId=? ORDER BY alarmTimestamp ASC LIMIT ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    database.assertNotSuspendingTransaction();
    final  Cursor _cursor  = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfAlarmTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTimestamp");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final int _cursorIndexOfOnOffTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "onOffTimestamp");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfIsExact = CursorUtil.getColumnIndexOrThrow(_cursor, "isExact");
      final int _cursorIndexOfExactTimingAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTimingAlarms");
      final int _cursorIndexOfSetAfterBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "setAfterBoot");
      final int _cursorIndexOfDeleteIfSetInPast = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteIfSetInPast");
      final int _cursorIndexOfCallAfterBootIfTimeElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "callAfterBootIfTimeElapsed");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfDaysPart = CursorUtil.getColumnIndexOrThrow(_cursor, "daysPart");
      final int _cursorIndexOfRepeatAfterWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterWeeks");
      final int _cursorIndexOfRepeatAfterMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatAfterMonths");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final List<AlarmEntity> _result = new ArrayList<AlarmEntity>(_cursor.getCount());
      // Rows arrive already sorted by the query, so the list keeps that order without any sorting
      // in Java.
      while (_cursor.moveToNext()) {
        final AlarmEntity _item;
        _item = new AlarmEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOn);
        _item.isOn = _tmp != 0;
        _item.alarmTimestamp = _cursor.getLong(_cursorIndexOfAlarmTimestamp);
        _item.updatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _item.target = _cursor.getInt(_cursorIndexOfTarget);
        _item.endTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        _item.onOffTimestamp = _cursor.getLong(_cursorIndexOfOnOffTimestamp);
        _item.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExact);
        _item.isExact = _tmp_1 != 0;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfExactTimingAlarms);
        _item.setExactTimingAlarms(converters.fromJson(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAfterBoot);
        _item.setAfterBoot = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteIfSetInPast);
        _item.deleteIfSetInPast = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCallAfterBootIfTimeElapsed);
        _item.callAfterBootIfTimeElapsed = _tmp_5 != 0;
        _item.days = _cursor.getInt(_cursorIndexOfDays);
        _item.daysPart = _cursor.getInt(_cursorIndexOfDaysPart);
        _item.repeatAfterWeeks = _cursor.getInt(_cursorIndexOfRepeatAfterWeeks);
        _item.repeatAfterMonths = _cursor.getInt(_cursorIndexOfRepeatAfterMonths);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRepeatMode);
        _item.setRepeatMode(converters.toRepeatMode(_tmp_6));
        _item.featureId = _cursor.getInt(_cursorIndexOfFeatureId);
        _item.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmp_7);
        _item.flags = _cursor.getInt(_cursorIndexOfFlags);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are both freed in finally, so an exception while mapping a row
      // does not leave either of them held.
      _cursor.close();
      _statement.release();
    }
  }
}
