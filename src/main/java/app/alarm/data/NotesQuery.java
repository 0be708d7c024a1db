package app.alarm.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the given statement against the dao's database and maps every row to a NoteData, in cursor
 * order.
 */
public class NotesQuery implements Callable {
  public final k1.x.j statement;

  public final NotesDaoImpl dao;

  public NotesQuery(NotesDaoImpl dao, k1.x.j statement) {
    this.dao=dao;
    this.statement=statement;

  }

  /**
   * The statement is released here rather than after call(), so call() can run repeatedly with the
   * same bound statement. Release then waits for garbage collection.
   */
  @Override
  public void finalize() {
    this.statement.p();
  }


  @Override
  public List<NoteData> call() {
    List<NoteData> _result;
    Cursor _cursor = k1.x.q.b.b(this.dao.database, this.statement, false, null);
    try {
      int _cursorIndexOfId = k1.v.s.n(_cursor, "id");
      int _cursorIndexOfTimestamp = k1.v.s.n(_cursor, "timestamp");
      int _cursorIndexOfPinned = k1.v.s.n(_cursor, "isFuture");
      int _cursorIndexOfUpdatedAt = k1.v.s.n(_cursor, "deliveryTimestamp");
      int _cursorIndexOfTitle = k1.v.s.n(_cursor, "text");
      int _cursorIndexOfBody = k1.v.s.n(_cursor, "tags");
      int _cursorIndexOfCategory = k1.v.s.n(_cursor, "image");
      int _cursorIndexOfArchived = k1.v.s.n(_cursor, "important");
      int _cursorIndexOfTag = k1.v.s.n(_cursor, "data");
      int _cursorIndexOfFileName = k1.v.s.n(_cursor, "audioFile");
      // No rows gives an empty list.
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        NoteData _item = new NoteData();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.pinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setBody(_cursor.getString(_cursorIndexOfBody));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.archived = _cursor.getInt(_cursorIndexOfArchived) != 0;
        // Unlike title, body and category, tag and fileName are assigned straight to the fields.
        String _tmpTag = _cursor.getString(_cursorIndexOfTag);
        r1.p.b.j.e(_tmpTag, "<set-?>");
        _item.tag = _tmpTag;
        String _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        r1.p.b.j.e(_tmpFileName, "<set-?>");
        _item.fileName = _tmpFileName;
        _result.add(_item);
      }
    } finally {
      // Only the cursor is closed here. The statement stays open for later calls.
      _cursor.close();
    }
    return _result;
  }
}
