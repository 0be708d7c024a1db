/*
 * Runs a stored Room query against the DAO's database and maps every returned Notes row to a
 * NoteData, so one instance can serve repeated loads such as LiveData refreshes. The cursor is
 * closed after each call, while the query object lives as long as this instance and is released
 * only in finalize().
 */
package app.alarm.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class NotesQuery implements Callable {
  public final androidx.room.RoomSQLiteQuery statement;

  /**
   * Used only to reach its database field.
   */
  public final NotesDaoImpl dao;

  public NotesQuery(NotesDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
    this.dao=dao;
    this.statement=statement;

  }

  @Override
  public void finalize() {
    // Release happens when the garbage collector finalizes this object, not after call(); keeping
    // the query across calls is what allows repeated runs.
    this.statement.release();
  }


  @Override
  public List<NoteData> call() {
    List<NoteData> _result;
    Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      int _cursorIndexOfPinned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFuture");
      int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTimestamp");
      int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      int _cursorIndexOfBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      int _cursorIndexOfArchived = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "important");
      int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
      // An empty result gives an empty list, never null.
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        NoteData _item = new NoteData();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Any non-zero stored value reads as true.
        _item.pinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setBody(_cursor.getString(_cursorIndexOfBody));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.archived = _cursor.getInt(_cursorIndexOfArchived) != 0;
        String _tmpTag = _cursor.getString(_cursorIndexOfTag);
        // checkNotNullParameter throws NullPointerException on null, so a NULL in the data or
        // audioFile column aborts the whole call; the cursor is still closed by finally.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpTag, "<set-?>");
        _item.tag = _tmpTag;
        String _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpFileName, "<set-?>");
        _item.fileName = _tmpFileName;
        _result.add(_item);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }
}
