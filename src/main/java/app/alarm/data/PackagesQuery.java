/*
 * Maps a prepared packages query to AppPackages objects for PackageDaoImpl. Columns are found by
 * name, each row is copied into a new object, and the cursor is closed when call returns, while
 * the pooled query is released only on finalize.
 */
package app.alarm.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call returns Object and PackageDaoImpl casts the result.
 */
public class PackagesQuery implements Callable {
    public final PackageDaoImpl dao;

    public final androidx.room.RoomSQLiteQuery query;
    public PackagesQuery(PackageDaoImpl dao,
                          androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // package_entry fills packages and name fills groupName; these column names differ
            // from the field names.
            final int _cursorIndexOfPackages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "package_entry");
            final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // Empty when nothing matches, never null.
            final List<AppPackages> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppPackages _item;
                _item = new AppPackages();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpPackages;
                _tmpPackages = _cursor.getString(_cursorIndexOfPackages);
                _item.setPackages(_tmpPackages);
                final String _tmpGroupName;
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.setGroupName(_tmpGroupName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Until this runs the query keeps its bound arguments.
        query.release();
    }
}
