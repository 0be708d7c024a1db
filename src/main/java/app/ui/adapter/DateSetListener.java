/*
 * Copies the month and year chosen in a DatePickerDialog into a shared Calendar. It then calls the
 * owner's shiftMonth with that Calendar, the holder and an offset of 0.
 */
package app.ui.adapter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // Fields 2 and 1 are Calendar.MONTH and Calendar.YEAR. The picker's zero-based month fits
        // Calendar directly, and dayOfMonth is dropped.
        this.calendar.set(2, month);
        this.calendar.set(1, year);
        this.owner.shiftMonth(this.adapter, this.calendar, 0);
    }

    public DateSetListener(DurationPickerController owner, Calendar calendar, DurationPrevNextHolder adapter) {
        this.owner = owner;
        this.calendar = calendar;
        this.adapter = adapter;
    }

    public final DurationPickerController owner;

    public final Calendar calendar;

    public final DurationPrevNextHolder adapter;
}
