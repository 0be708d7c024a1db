/*
 * Copies the date picked in a date dialog into the fragment's shared Calendar and refreshes the
 * fragment's views.
 */
package app.routine;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final RoutineReminderFragment dialog;

    public DateSetListener(RoutineReminderFragment routineReminderFragment) {
        this.dialog = routineReminderFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The field numbers are the Calendar constants YEAR (1), MONTH (2) and DAY_OF_MONTH (5).
        // DatePicker months are zero-based like Calendar's, so no conversion is needed. The hour
        // and minute stay as they were.
        this.dialog.dateTimeSelected.set(1, year);
        this.dialog.dateTimeSelected.set(2, month);
        this.dialog.dateTimeSelected.set(5, dayOfMonth);
        this.dialog.updateVisibility();
    }
}
