/*
 * Maps the rows of a restrictions query into RestrictionModel objects. It runs the statement
 * against the DAO's database and converts timestamps through the DAO's converter. Ints become
 * booleans by nonzero test, and a stored ordinal becomes a RestrictType. call leaves the statement
 * unreleased; it is released only in finalize.
 */
package app.alarm.data;

import android.database.Cursor;

import app.blockconfig.RestrictType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public class RestrictionLoader implements Callable {

    public final androidx.room.RoomSQLiteQuery statement;
    /**
     * Supplies both the database that the query runs on and the converter used for timestamps.
     */
    public final RestrictionDaoImpl restrictionDao;

    public RestrictionLoader(RestrictionDaoImpl restrictionDao, androidx.room.RoomSQLiteQuery statement) {
        this.restrictionDao = restrictionDao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(restrictionDao.__db, statement, false, null);
        try {
            // All 13 columns are looked up by name, so a query that selects fewer columns throws
            // here before any row is mapped.
            final int _cursorIndexOfStartDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
            final int _cursorIndexOfEndDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPackageGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "packages_id");
            final int _cursorIndexOfIsOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
            final int _cursorIndexOfIsAppBlock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAppBlock");
            final int _cursorIndexOfIsNotifBlock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNotifBlock");
            final int _cursorIndexOfBlockConfigType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "blockConfigType");
            final int _cursorIndexOfMinutesPerHour = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minutesPerHour");
            final int _cursorIndexOfMinutesPerDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minutesPerday");
            final int _cursorIndexOfDaysCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"daysCount");
            final int _cursorIndexOfDaysOfWeek = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"daysOfWeek");
            final int _cursorIndexOfLaunchCountPerDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"launchCountPerDay");

            final List<RestrictionModel> _result;
            // The list is presized to the cursor's row count, since every row becomes one model.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RestrictionModel  _item;
                _item = new RestrictionModel ();
                final Calendar _tmpStartDateTime;
                final Long _tmp;
                // A NULL start or end time does not stay null: timestampToCalendar turns it into
                // the current time.
                if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartDateTime);
                }
                _tmpStartDateTime = restrictionDao.__converters.timestampToCalendar(_tmp);
                _item.setStartDateTime(_tmpStartDateTime);
                final Calendar _tmpEndDateTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndDateTime);
                }
                _tmpEndDateTime = restrictionDao.__converters.timestampToCalendar(_tmp_1);
                _item.setEndDateTime(_tmpEndDateTime);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final long _tmpPackageGroupId;
                _tmpPackageGroupId = _cursor.getLong(_cursorIndexOfPackageGroupId);
                _item.packageGroupId = _tmpPackageGroupId;
                final boolean _tmpIsOn;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsOn);
                // Any nonzero stored value reads as true, matching the 1 or 0 that the adapters
                // write.
                _tmpIsOn = _tmp_2 != 0;
                _item.setOn(_tmpIsOn);
                final boolean _tmpIsAppBlock;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAppBlock);
                _tmpIsAppBlock = _tmp_3 != 0;
                _item.isAppBlock = _tmpIsAppBlock;
                final boolean _tmpIsNotifBlock;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsNotifBlock);
                _tmpIsNotifBlock = _tmp_4 != 0;
                _item.isNotifBlock = _tmpIsNotifBlock;
                final RestrictType _tmpBlockConfigType;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfBlockConfigType);
                Objects.requireNonNull(restrictionDao.__converters);
                // The stored int indexes RestrictType.values() directly. A value outside its range
                // throws ArrayIndexOutOfBoundsException, and the requireNonNull above checks only
                // the converter.
                _tmpBlockConfigType = RestrictType.values()[_tmp_5];
                _item.setBlockConfigType(_tmpBlockConfigType);
                final int _tmpMinutesPerHour;
                _tmpMinutesPerHour = _cursor.getInt(_cursorIndexOfMinutesPerHour);
                _item.minutesPerHour = _tmpMinutesPerHour;
                final int _tmpMinutesPerDay;
                _tmpMinutesPerDay = _cursor.getInt(_cursorIndexOfMinutesPerDay);
                _item.minutesPerDay = _tmpMinutesPerDay;
                final int _tmpDaysCount;
                _tmpDaysCount = _cursor.getInt(_cursorIndexOfDaysCount);
                _item.daysCount = _tmpDaysCount;
                // Moves lastDateOfBlock forward by daysCount days from the value the new model
                // starts with. It must come after daysCount is set; for daysCount 3 it adds three
                // days.
                _item.lastDateOfBlock.add(Calendar.DATE,_item.daysCount);
                final int _tmpDaysOfWeek;
                _tmpDaysOfWeek = _cursor.getInt(_cursorIndexOfDaysOfWeek);
                _item.daysOfWeek = _tmpDaysOfWeek;
                final int _tmpLaunchCountPerDay;
                _tmpLaunchCountPerDay = _cursor.getInt(_cursorIndexOfLaunchCountPerDay);
                _item.launchCountPerDay = _tmpLaunchCountPerDay;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the statement stays acquired.
            _cursor.close();
        }
    }


    @Override
    public void finalize() {
        // Returns the pooled statement to Room when the loader is garbage collected. When that
        // happens depends on the collector.
        statement.release();
    }
}
