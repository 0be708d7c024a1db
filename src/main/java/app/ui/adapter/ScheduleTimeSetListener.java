package app.ui.adapter;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.routine.RepeatDay;

import in.velmevia.besuccessful.model.ScheduleModel;
import in.velmevia.besuccessful.model.TodoContentModel;

public final class ScheduleTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final ScheduleModel schedule;
    public final TodoItemViewHolder slot;
    public final TodoContentModel todo;
    public final TodoAdapter editor;

    public ScheduleTimeSetListener(TodoAdapter editor, ScheduleModel schedule, TodoContentModel todo, TodoItemViewHolder slot) {
        this.editor = editor;
        this.schedule = schedule;
        this.todo = todo;
        this.slot = slot;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Picking a time turns on the day reminder at that hour and minute. The days are replaced
        // with the bitmask from RepeatDay.ALL.currentDay(), and the change is reported before the
        // row is rebound.
        schedule.setHour(hour);
        schedule.setMinute(minute);
        todo.setReminder(schedule);
        todo.setDays(RepeatDay.ALL.currentDay().bitmask);
        todo.setDayReminder(true);
        editor.updateListener.invoke(todo);
        editor.bindContent(slot, todo);
    }

}
