/*
 * Maps a prepared notifications query to NotificationEntity objects for NotificationDaoImpl.
 * Columns are found by name once, each row is copied into a new entity field by field, and the
 * stored 1/0 flags are turned back into booleans. The cursor is closed when call returns; the
 * pooled query is released only when this object is finalized.
 */
package app.alarm.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Raw Callable: call returns Object, and its caller casts the result to List<NotificationEntity>.
 */
public class NotificationsQuery implements Callable {
    public final NotificationDaoImpl dao;

    public final androidx.room.RoomSQLiteQuery query;

    public NotificationsQuery(NotificationDaoImpl dao,
                               androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // Runs on the DAO's database, with no copy and no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            // Each lookup throws when its column is absent, so every query passed in must select
            // all twelve columns, as the DAO's Select * queries do.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfNotifId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
            final int _cursorIndexOfPostTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "posttime_fromapp");
            final int _cursorIndexOfAddedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "addedtime");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAppPackage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appPackage");
            final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTextHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textHistory");
            final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfIsRestricted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRestricted");
            final int _cursorIndexOfIsScheduled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
            // Sized to the row count; no matching rows give an empty list.
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationEntity _item;
                _item = new NotificationEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpKey;
                // Key, title, app package, text and text history are copied as read, with no
                // default filled in.
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                _item.setKey(_tmpKey);
                final int _tmpNotifId;
                _tmpNotifId = _cursor.getInt(_cursorIndexOfNotifId);
                _item.setNotifId(_tmpNotifId);
                final long _tmpPostTime;
                _tmpPostTime = _cursor.getLong(_cursorIndexOfPostTime);
                // Both timestamps are kept as read: the reads filter on post time and cleanup
                // filters on added time.
                _item.setPostTime(_tmpPostTime);
                final long _tmpAddedTime;
                _tmpAddedTime = _cursor.getLong(_cursorIndexOfAddedTime);
                _item.setAddedTime(_tmpAddedTime);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpAppPackage;
                _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
                _item.setAppPackage(_tmpAppPackage);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpTextHistory;
                _tmpTextHistory = _cursor.getString(_cursorIndexOfTextHistory);
                _item.setTextHistory(_tmpTextHistory);
                final boolean _tmpIsRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                // Any nonzero value reads as true: 1, as written by the adapters, but also 2 or
                // -1.
                _tmpIsRead = _tmp != 0;
                _item.setRead(_tmpIsRead);
                final boolean _tmpIsRestricted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRestricted);
                _tmpIsRestricted = _tmp_1 != 0;
                _item.setRestricted(_tmpIsRestricted);
                final boolean _tmpIsScheduled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsScheduled);
                _tmpIsScheduled = _tmp_2 != 0;
                _item.setScheduled(_tmpIsScheduled);
                // Rows are added in cursor order, so the order clause of each DAO query carries
                // through unchanged.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every path, including a failed lookup or mapping step.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Until this runs the query keeps its bound arguments, so call can run again on the same
        // object and see the same filter.
        query.release();
    }
}
