/*
 * Copies the hour and minute from a time dialog into the fragment's shared Calendar and refreshes
 * the fragment's views.
 */
package app.routine;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.base.CoroutineUtils;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final RoutineReminderFragment dialog;

    public TimeSetListener(RoutineReminderFragment routineReminderFragment) {
        this.dialog = routineReminderFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Uses the same Calendar that DateSetListener writes to, so separate date and time picks
        // combine into the one value that ReminderSaveClickListener checks against the current
        // time.
        CoroutineUtils.setTimeOfDay(this.dialog.dateTimeSelected, hourOfDay, minute, 0);
        this.dialog.updateVisibility();
    }
}
