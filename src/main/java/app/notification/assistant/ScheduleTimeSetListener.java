/*
 * Turns a time picked in a TimePickerDialog into a ScheduleModel. When the model does not yet
 * contain it, the listener adds it, notifies the holder and appends a row with delete and update
 * callbacks.
 */
package app.notification.assistant;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import in.velmevia.besuccessful.model.ScheduleModel;

public final class ScheduleTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final ScheduleSectionHolder dialog;

    public ScheduleTimeSetListener(ScheduleSectionHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        ScheduleModel scheduleModel = new ScheduleModel(hourOfDay, minute);
        // A repeated pick such as 07:30 twice is dropped, so no duplicate schedule or row appears.
        if (!this.dialog.assistantModel.containsSchedule(scheduleModel)) {
            this.dialog.assistantModel.add(scheduleModel);
            ScheduleSectionHolder.notifyScheduleUpdated(this.dialog);
            this.dialog.scheduleList.addSchedule(scheduleModel, new ScheduleDeleteAction(this.dialog), new ScheduleUpdateAction(this.dialog));
        }
    }
}
