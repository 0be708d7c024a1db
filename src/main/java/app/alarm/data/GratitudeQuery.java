/*
 * Runs a prepared gratitude query and turns each cursor row into a GratitudeEntity. Columns are
 * looked up by name once, and then every row is copied field by field. feeling and journalContext
 * are decoded through the owning DAO's typeConverter. The cursor is closed as call returns, but
 * the pooled query itself is released only in finalize.
 */
package app.alarm.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GratitudeQuery implements Callable<List<GratitudeEntity>> {
    /**
     * Gives call the database to query and the converter to decode with.
     */
    public final GratitudeDaoImpl dao;

    public final androidx.room.RoomSQLiteQuery query;
    public GratitudeQuery(GratitudeDaoImpl dao,
                          androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<GratitudeEntity> call() {
        // Runs the query on the DAO's database with no copy and no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            // Each lookup throws if the result lacks that column, so a query that selects fewer
            // columns fails here rather than reading wrong data.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfAudioFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
            final int _cursorIndexOfFeeling = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feeling");
            final int _cursorIndexOfJournalContext = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journalContext");
            // Sized to the row count; a query with no matches returns this list empty, never null.
            final List<GratitudeEntity> _result = new ArrayList<GratitudeEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GratitudeEntity _item;
                _item = new GratitudeEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpText;
                // Text, icon and audio file are copied as read, with no default filled in.
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _item.setIcon(_tmpIcon);
                final String _tmpAudioFile;
                _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                _item.setAudioFile(_tmpAudioFile);
                final app.gratitude.model.FeelingType _tmpFeeling;
                final int _tmp;
                // getInt is read before the NULL check, and its value is used only when the column
                // is not NULL.
                _tmp = _cursor.getInt(_cursorIndexOfFeeling);
                // Uses the DAO's own typeConverter, so toFeelingType must invert feelingToInt or
                // stored rows come back with a different feeling. A NULL column reads back as null.
                final app.gratitude.model.FeelingType _tmp_1 = dao.typeConverter.toFeelingType(_cursor.isNull(_cursorIndexOfFeeling) ? null : _tmp);
                _tmpFeeling = _tmp_1;
                _item.setFeeling(_tmpFeeling);
                final app.gratitude.model.JournalCategory _tmpJournalContext;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfJournalContext);
                // The same rule applies here: toJournalContext must invert journalContextToInt.
                final app.gratitude.model.JournalCategory _tmp_3 = dao.typeConverter.toJournalContext(_cursor.isNull(_cursorIndexOfJournalContext) ? null : _tmp_2);
                _tmpJournalContext = _tmp_3;
                _item.setJournalContext(_tmpJournalContext);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed on every path, including a failed column lookup.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Until this runs the query stays bound, so call can be repeated on the same object.
        query.release();
    }
}
