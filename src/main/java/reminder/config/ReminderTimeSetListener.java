/*
 * Receives the time picked in a TimePickerDialog, passes the hour and minute to the sleep reminder
 * config dialog, and switches its on/off control on, so choosing a time also enables the reminder.
 */
package reminder.config;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;

public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
  public final SleepReminderConfigDialog fragment;

  public ReminderTimeSetListener(SleepReminderConfigDialog fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
    this.fragment.setTime(hourOfDay, minute);
    SwitchCompat onOffSwitch = this.fragment.views.onOffSwitch;
    onOffSwitch.setChecked(true);
  }
}
