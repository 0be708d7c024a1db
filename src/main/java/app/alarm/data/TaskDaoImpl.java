/*
 * Maps ReminderTask objects to and from the reminder_tasks table through Room. The constructor
 * builds three statement adapters, for insert, delete and update. Each adapter's bind method fills
 * the positional placeholders of the SQL its createQuery returns, and the write methods drive
 * these adapters. Reads acquire a RoomSQLiteQuery, turn each cursor row into a new ReminderTask
 * and release the query afterwards. getByCategory and getLiveAll return LiveData whose Callable
 * the invalidation tracker reruns when reminder_tasks changes.
 */
package app.alarm.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for reminder_tasks. Each write calls assertNotSuspendingTransaction(), then beginTransaction(), then does its work. It calls
 * setTransactionSuccessful() only if the work returns normally, and endTransaction() from a finally block in every case.
 */
public final class TaskDaoImpl implements TaskDao {
    /**
     * Shared by every adapter, query and transaction in this class.
     */
    public final androidx.room.RoomDatabase database;
    /** The same database, under the name the reminder picker's save job uses. */
    public final androidx.room.RoomDatabase db;

    /**
     * Binds ten values in the column order of its INSERT, one task per execution.
     */
    public final androidx.room.EntityInsertionAdapter<ReminderTask> insertAdapter;

    /**
     * Binds only the task's id, so deletion matches on id alone.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<ReminderTask> deleteAdapter;

    /**
     * Binds eleven values: ten new column values, then the id again for the WHERE clause.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<ReminderTask> updateAdapter;

    /**
     * The given database is stored in both fields and passed to each adapter, so every statement
     * here runs against it.
     */
    public TaskDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<ReminderTask>(database) {

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final ReminderTask entity) {
                // An id of 0 reaches the INSERT's nullif(?, 0) and becomes NULL, so the database
                // picks the key; any other id is stored as given.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.systemTaskId);
                statement.bindLong(3, entity.categoryId);
                // Positions 4 to 9 are the nullable text columns, and a null field is bound as SQL
                // NULL instead of throwing.
                if (entity.title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.title);
                }
                if (entity.description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.description);
                }
                if (entity.action == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.action);
                }
                if (entity.data == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.data);
                }
                if (entity.customIcon == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.customIcon);
                }
                if (entity.customIllus == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.customIllus);
                }
                // The icon column is taken from getIcon() rather than read directly from a field.
                statement.bindLong(10, entity.getIcon());
            }

            @Override
            public String createQuery() {
                // On a constraint conflict, such as an id that already exists, OR ABORT makes the
                // statement throw. insertAll then skips setTransactionSuccessful, so the whole
                // batch rolls back.
                return "INSERT OR ABORT INTO `reminder_tasks` (`id`,`systemTaskId`,`categoryId`,`title`,`description`,`action`,`data`,`customIcon`,`customIllus`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ReminderTask>(database) {

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final ReminderTask entity) {
                // Every other field of the passed task is ignored, and a task with no matching row
                // deletes nothing.
                statement.bindLong(1, entity.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `reminder_tasks` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ReminderTask>(database) {

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final ReminderTask entity) {
                // The id is bound as the new value here and again at position 11 for WHERE, which
                // keeps the row's key unchanged; for example, task 12 is matched by id 12 and
                // rewritten with id 12.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.systemTaskId);
                statement.bindLong(3, entity.categoryId);
                if (entity.title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.title);
                }
                if (entity.description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.description);
                }
                if (entity.action == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.action);
                }
                if (entity.data == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.data);
                }
                if (entity.customIcon == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.customIcon);
                }
                if (entity.customIllus == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.customIllus);
                }
                statement.bindLong(10, entity.getIcon());
                statement.bindLong(11, entity.id);
            }

            @Override
            public String createQuery() {
                // A task whose id has no row matches nothing and changes no data, without raising
                // an error.
                return "UPDATE OR ABORT `reminder_tasks` SET `id` = ?,`systemTaskId` = ?,`categoryId` = ?,`title` = ?,`description` = ?,`action` = ?,`data` = ?,`customIcon` = ?,`customIllus` = ?,`icon` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * A single statement is bound and executed once per task, all in one transaction.
     */
    @Override
    public void insertAll(final List<ReminderTask> tasks) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An empty list executes no statement but still commits the empty transaction.
            this.insertAdapter.insert(tasks);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns whatever insertAdapter.insertAndReturnId yields; setTransactionSuccessful() runs only if it returns normally.
     */
    @Override
    public long insertReturnId(final ReminderTask setting) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Yields the rowid of the new row, for example the key the database chose when the
            // task's id was 0.
            final long l = this.insertAdapter.insertAndReturnId(setting);
            this.database.setTransactionSuccessful();
            return l;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final ReminderTask weather) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count of deleted rows is dropped, so callers cannot tell whether the task
            // existed.
            this.deleteAdapter.handle(weather);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ReminderTask getById(final long id) {
        // The pooled query must be released in every case, and the finally block below does so
        // after closing the cursor.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("Select * from reminder_tasks where id = ?", 1);
        _statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        // Stays null when no row matches, which is what callers receive for an unknown id.
        ReminderTask _result = null;
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are resolved before moveToFirst, so a missing column throws even when the id
            // matches nothing.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSystemTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "systemTaskId");
            final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfCustomIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "customIcon");
            final int _cursorIndexOfCustomIllus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "customIllus");
            final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            // Only the first row is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new ReminderTask();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.systemTaskId = _cursor.getInt(_cursorIndexOfSystemTaskId);
                _result.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _result.setAction(_cursor.getString(_cursorIndexOfAction));
                _result.setData(_cursor.getString(_cursorIndexOfData));
                _result.setCustomIcon(_cursor.getString(_cursorIndexOfCustomIcon));
                _result.setCustomIllus(_cursor.getString(_cursorIndexOfCustomIllus));
                _cursor.getInt(_cursorIndexOfIcon);
            }
            // The finally block runs before this value reaches the caller, so the cursor is
            // already closed and the statement released.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ReminderTask> getByIds(final long[] ids) {
        // Builds the IN list with one placeholder per id; for example, ids {4, 9} give "Select *
        // from reminder_tasks where id in (?,?)" with 4 bound at index 1 and 9 at index 2.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Select ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from reminder_tasks where id in (");
        // A null array throws here before any query is acquired.
        final int _inputSize = ids.length;
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The argument count tells Room how many bound slots the pooled query must hold, one per
        // id.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite argument indexes start at 1.
        int _argIndex = 1;
        for (final long _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSystemTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "systemTaskId");
            final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfCustomIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "customIcon");
            final int _cursorIndexOfCustomIllus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "customIllus");
            final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            // The query has no ORDER BY, so rows come in the cursor's order rather than the order
            // of ids, and an id repeated in ids still yields its row only once.
            final List<ReminderTask> _result = new ArrayList<ReminderTask>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReminderTask _item_1;
                _item_1 = new ReminderTask();
                _item_1.id = _cursor.getLong(_cursorIndexOfId);
                _item_1.systemTaskId = _cursor.getInt(_cursorIndexOfSystemTaskId);
                _item_1.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _item_1.setAction(_cursor.getString(_cursorIndexOfAction));
                _item_1.setData(_cursor.getString(_cursorIndexOfData));
                _item_1.setCustomIcon(_cursor.getString(_cursorIndexOfCustomIcon));
                _item_1.setCustomIllus(_cursor.getString(_cursorIndexOfCustomIllus));
                _cursor.getInt(_cursorIndexOfIcon);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<ReminderTask>> getByCategory(final int category) {
        // Acquired and bound once here; every rerun of call() below reuses this statement, and
        // only finalize releases it.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("Select * from reminder_tasks where categoryId = ?", 1);
        _statement.bindLong(1, category);
        // Naming reminder_tasks makes the tracker rerun call() after writes to that table while
        // the LiveData is active; false means the query runs outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"reminder_tasks"}, false, new Callable<List<ReminderTask>>() {

            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<ReminderTask> call() {
                // Opens a new cursor on each rerun, so each emission is a newly built list.
                final Cursor _cursor = androidx.room.util.DBUtil.query(TaskDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSystemTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "systemTaskId");
                    final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfCustomIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "customIcon");
                    final int _cursorIndexOfCustomIllus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "customIllus");
                    final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    // Sized to the row count, so an empty table gives an empty list, never null.
                    final List<ReminderTask> _result = new ArrayList<ReminderTask>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReminderTask _item;
                        _item = new ReminderTask();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.systemTaskId = _cursor.getInt(_cursorIndexOfSystemTaskId);
                        _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                        _item.setAction(_cursor.getString(_cursorIndexOfAction));
                        _item.setData(_cursor.getString(_cursorIndexOfData));
                        _item.setCustomIcon(_cursor.getString(_cursorIndexOfCustomIcon));
                        _item.setCustomIllus(_cursor.getString(_cursorIndexOfCustomIllus));
                        _cursor.getInt(_cursorIndexOfIcon);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here, because the statement must survive for the
                    // next rerun.
                    _cursor.close();
                }
            }
        });
    }

    /** Inserts the task and returns its row id (insertReturnId). */
    public long insert(final ReminderTask task) { return insertReturnId(task); }

    /** Every task, newly read whenever reminder_tasks changes. */
    public LiveData<List<ReminderTask>> getLiveAll() {
        // Unlike getByCategory, no statement is acquired up front; the Callable creates and
        // releases its own on every run, so nothing is left for a finalize method.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"reminder_tasks"}, false, new Callable<List<ReminderTask>>() {
            @Override
            public List<ReminderTask> call() {
                final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("Select * from reminder_tasks", 0);
                final Cursor _cursor = androidx.room.util.DBUtil.query(TaskDaoImpl.this.database, _statement, false, null);
                try {
                    final List<ReminderTask> _result = new ArrayList<ReminderTask>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReminderTask _item = new ReminderTask();
                        // Indexes are looked up by name on every row through the cursor itself,
                        // and the icon column is not read here.
                        _item.id = _cursor.getLong(_cursor.getColumnIndexOrThrow("id"));
                        _item.systemTaskId = _cursor.getInt(_cursor.getColumnIndexOrThrow("systemTaskId"));
                        _item.categoryId = _cursor.getInt(_cursor.getColumnIndexOrThrow("categoryId"));
                        _item.setTitle(_cursor.getString(_cursor.getColumnIndexOrThrow("title")));
                        _item.setDescription(_cursor.getString(_cursor.getColumnIndexOrThrow("description")));
                        _item.setAction(_cursor.getString(_cursor.getColumnIndexOrThrow("action")));
                        _item.setData(_cursor.getString(_cursor.getColumnIndexOrThrow("data")));
                        _item.setCustomIcon(_cursor.getString(_cursor.getColumnIndexOrThrow("customIcon")));
                        _item.setCustomIllus(_cursor.getString(_cursor.getColumnIndexOrThrow("customIllus")));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after the cursor closes, whether the mapping finished or threw.
                    _statement.release();
                }
            }
        });
    }
}
