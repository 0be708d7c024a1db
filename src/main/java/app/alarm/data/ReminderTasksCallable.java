/*
 * Turns every row of an already-bound Room query into a ReminderTask each time call() runs,
 * reading through the TaskDaoImpl's database. The query is kept across calls so the callable can
 * be rerun, and it is released only when the object is finalized.
 */
package app.alarm.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ReminderTasksCallable implements Callable<List<ReminderTask>> {
    public final TaskDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public ReminderTasksCallable(TaskDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Releasing here instead of in call() keeps the bound query usable for every later call.
     */
    @Override
    protected void finalize() {
        query.release();
    }


    @Override
    public List<ReminderTask> call() {
        // Each call opens a fresh cursor over the same query, so the result reflects the table at
        // that moment.
        final Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);

        try {
            // Column indexes are resolved once per call, and a missing column throws before any
            // row is read.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSystemTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "systemTaskId");
            final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "action");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfCustomIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customIcon");
            final int _cursorIndexOfCustomIllus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customIllus");
            final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            // The list is sized to the row count, so no rows gives an empty list and never null.
            final List<ReminderTask> result = new ArrayList<ReminderTask>(cursor.getCount());

            while (cursor.moveToNext()) {
                final ReminderTask _item;
                _item = new ReminderTask();
                _item.id = cursor.getLong(_cursorIndexOfId);
                _item.systemTaskId = cursor.getInt(_cursorIndexOfSystemTaskId);
                _item.categoryId = cursor.getInt(_cursorIndexOfCategoryId);
                // Nullable text columns arrive as null strings and are passed to the setters
                // unchanged.
                _item.setTitle(cursor.getString(_cursorIndexOfTitle));
                _item.setDescription(cursor.getString(_cursorIndexOfDescription));
                _item.setAction(cursor.getString(_cursorIndexOfAction));
                _item.setData(cursor.getString(_cursorIndexOfData));
                _item.setCustomIcon(cursor.getString(_cursorIndexOfCustomIcon));
                _item.setCustomIllus(cursor.getString(_cursorIndexOfCustomIllus));
                cursor.getInt(_cursorIndexOfIcon);
                result.add(_item);
            }

            return result;
        } finally {
            // Only the cursor is closed here; the query stays open for the next call.
            cursor.close();
        }
    }
}
