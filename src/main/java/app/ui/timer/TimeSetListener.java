/*
 * Completes a time-picker edit of one schedule row. It writes the picked time into the model,
 * notifies the update callback, and redraws the row through the renderer.
 */
package app.ui.timer;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final OpenTimePickerListener openTimePickerListener;

    public TimeSetListener(OpenTimePickerListener openTimePickerListener) {
        this.openTimePickerListener = openTimePickerListener;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Hour and minute are set before the callback runs, so the callback sees the new time.
        this.openTimePickerListener.scheduleModel.setHour(hourOfDay);
        this.openTimePickerListener.scheduleModel.setMinute(minute);
        this.openTimePickerListener.$updateListener.invoke();
        OpenTimePickerListener listener = this.openTimePickerListener;
        // The same row view is rebound in place, so its time text and time-of-day icon follow the
        // new hour.
        listener.renderer.bindTuple(listener.scheduleModel, listener.$view);
    }
}
