package app.alarm.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows exactly as TaskDaoImpl.getByCategory does. The callable owns query: call() reuses it
 * on every run and only finalize() releases it. The query must therefore stay bound for the
 * callable's whole lifetime.
 */
public class ReminderTasksCallable implements Callable<List<ReminderTask>> {
    public final TaskDaoImpl dao;
    public final k1.x.j query;

    public ReminderTasksCallable(TaskDaoImpl dao, k1.x.j query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected void finalize() {
        query.p();
    }


    @Override
    public List<ReminderTask> call() {
        // Reads go through the DAO's own database field, the same one its writes use.
        final Cursor cursor = k1.x.q.b.b(dao.database, query, false, null);

        try {
            final int _cursorIndexOfId = k1.v.s.n(cursor, "id");
            final int _cursorIndexOfSystemTaskId = k1.v.s.n(cursor, "systemTaskId");
            final int _cursorIndexOfCategoryId = k1.v.s.n(cursor, "categoryId");
            final int _cursorIndexOfTitle = k1.v.s.n(cursor, "title");
            final int _cursorIndexOfDescription = k1.v.s.n(cursor, "description");
            final int _cursorIndexOfAction = k1.v.s.n(cursor, "action");
            final int _cursorIndexOfData = k1.v.s.n(cursor, "data");
            final int _cursorIndexOfCustomIcon = k1.v.s.n(cursor, "customIcon");
            final int _cursorIndexOfCustomIllus = k1.v.s.n(cursor, "customIllus");
            final int _cursorIndexOfIcon = k1.v.s.n(cursor, "icon");
            final List<ReminderTask> result = new ArrayList<ReminderTask>(cursor.getCount());

            while (cursor.moveToNext()) {
                final ReminderTask _item;
                _item = new ReminderTask();
                _item.id = cursor.getLong(_cursorIndexOfId);
                _item.systemTaskId = cursor.getInt(_cursorIndexOfSystemTaskId);
                _item.categoryId = cursor.getInt(_cursorIndexOfCategoryId);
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
            // Only the cursor is closed here; query stays open for later calls.
            cursor.close();
        }
    }
}
