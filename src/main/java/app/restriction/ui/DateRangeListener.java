/*
 * Writes a date chosen in a DatePickerDialog into the start or end Calendar of the owning
 * DateTimeRangeView's restriction, then refreshes that view's from/to text. Index 0 targets
 * startDateTime and index 1 targets endDateTime. The owner is held as an Object and cast to
 * DateTimeRangeView on each callback.
 */
package app.restriction.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateRangeListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Selects which end of the range is written. Only 0 and 1 are handled; any other value reaches
     * throw null, which raises a NullPointerException once a date is set.
     */
    public final int $index;
    public final Object owner;

    public DateRangeListener(int i, Object owner) {
        this.$index = i;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        switch ($index) {
            // Only year, month and day are replaced, so the hour and minute already stored in
            // startDateTime are kept. The month arrives zero-based from the picker, which matches
            // Calendar.MONTH.
            case 0: {
                ((DateTimeRangeView) this.owner).restriction.startDateTime.set(Calendar.YEAR, year);
                ((DateTimeRangeView) this.owner).restriction.startDateTime.set(Calendar.MONTH, month);
                ((DateTimeRangeView) this.owner).restriction.startDateTime.set(Calendar.DAY_OF_MONTH, day);
                ((DateTimeRangeView) this.owner).updateDateTimeText();
                break;
            }
            case 1: {
                ((DateTimeRangeView) this.owner).restriction.endDateTime.set(Calendar.YEAR, year);
                ((DateTimeRangeView) this.owner).restriction.endDateTime.set(Calendar.MONTH, month);
                ((DateTimeRangeView) this.owner).restriction.endDateTime.set(Calendar.DAY_OF_MONTH, day);
                ((DateTimeRangeView) this.owner).updateDateTimeText();
                break;
            }
            default:
                throw null;
        }
    }

}
