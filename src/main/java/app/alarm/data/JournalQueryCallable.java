/*
 * Callable that runs a held gratitude query and maps every row into a GratitudeEntity list. It
 * uses the owning GratitudeDaoImpl for both its database and its type converter. The query stays
 * bound and is not released per call, so the callable can run again on each reload.
 */
package app.alarm.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class JournalQueryCallable implements Callable<List<GratitudeEntity>> {

    public final GratitudeDaoImpl dao;
    public final RoomSQLiteQuery query;

    public JournalQueryCallable(GratitudeDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<GratitudeEntity> call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Indices are looked up once per call and reused for every row; a missing column
            // throws before any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");

            int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int audioFileIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "audioFile");
            int feelingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feeling");
            int journalContextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "journalContext");
            // The list is presized to the row count, so an empty result returns an empty list.
            ArrayList<GratitudeEntity> list = new ArrayList<GratitudeEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                GratitudeEntity item = new GratitudeEntity();
                item.setId(cursor.getLong(idIndex));
                item.setTimestamp(cursor.getLong(timestampIndex));
                item.setContent(cursor.getString(textIndex));
                // The icon column is stored through setLocation, and audioFile through
                // setFileName.
                item.setLocation(cursor.getString(iconIndex));
                item.setFileName(cursor.getString(audioFileIndex));

                // getInt gives 0 for a NULL column, so isNull decides whether the converter
                // receives null or the stored number; without that check a NULL feeling would
                // convert the same way as 0.
                int tmpFeeling = cursor.getInt(feelingIndex);
                item.setFeeling(dao.typeConverter.toFeelingType(cursor.isNull(feelingIndex) ? null : tmpFeeling));

                int tmpJournalContext = cursor.getInt(journalContextIndex);
                item.setJournalContext(dao.typeConverter.toJournalContext(cursor.isNull(journalContextIndex) ? null : tmpJournalContext));

                list.add(item);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    // The query is kept for repeated live reloads and released only when this callable is collected.
    @Override
    public void finalize() {
        query.release();
    }
}
