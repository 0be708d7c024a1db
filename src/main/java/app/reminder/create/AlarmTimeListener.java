/*
 * Handles a time picked for the reminder being created. It applies the hour and minute to a shared
 * Calendar, stores the calendar's millisecond time on the dialog's alarm entity, and then asks the
 * dialog to refresh its repeat duration text.
 */
package app.reminder.create;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.base.CoroutineUtils;

import java.util.Calendar;

public final class AlarmTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final Calendar calendar;

    public final CreateReminderDialog fragment;

    public AlarmTimeListener(CreateReminderDialog fragment, Calendar calendar) {
        this.fragment = fragment;
        this.calendar = calendar;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        CoroutineUtils.setTime(this.calendar, hourOfDay, minute, 0);
        // The timestamp is read only after setTime has applied the picked hour and minute, so the
        // stored value includes them.
        CreateReminderDialog.getAlarmEntity(this.fragment).alarmTimestamp = this.calendar.getTimeInMillis();
        this.fragment.updateRepeatDurationText();
    }
}
