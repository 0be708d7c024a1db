/*
 * Writes an hour and minute from a TimePickerDialog into the start Calendar (index 0) or end
 * Calendar (index 1) of the owning DateTimeRangeView's restriction, then refreshes the from/to
 * text.
 */
package app.restriction.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimeRangeListener implements TimePickerDialog.OnTimeSetListener {

    /**
     * Any index other than 0 or 1 reaches throw null and so raises a NullPointerException.
     */
    public final int $index;
    public final Object owner;

    public TimeRangeListener(int i, Object owner) {
        this.$index = i;
        this.owner = owner;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        switch ($index) {
            // Only HOUR_OF_DAY (0 to 23) and MINUTE change. The date, seconds and milliseconds
            // stay as they were, and they still count in isRangeValid's millisecond comparison.
            case 0: {
                ((DateTimeRangeView) this.owner).restriction.startDateTime.set(Calendar.HOUR_OF_DAY, hour);
                ((DateTimeRangeView) this.owner).restriction.startDateTime.set(Calendar.MINUTE, minute);
                ((DateTimeRangeView) this.owner).updateDateTimeText();
                break;
            }
            case 1: {
                ((DateTimeRangeView) this.owner).restriction.endDateTime.set(Calendar.HOUR_OF_DAY, hour);
                ((DateTimeRangeView) this.owner).restriction.endDateTime.set(Calendar.MINUTE, minute);
                ((DateTimeRangeView) this.owner).updateDateTimeText();
                break;
            }
            default:
                throw null;
        }
    }

}
