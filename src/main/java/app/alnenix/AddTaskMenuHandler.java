package app.alnenix;

import app.alarm.data.ReminderTask;
import app.ui.habitbuilder.reminders.HandlerType;

import in.goodapp.productivity.R;

import java.util.List;

/**
 * The listing's add sheet: habit builder and home tasker open the task picker of that kind, and
 * the picked tasks go to onPicked. Any other id does nothing.
 */
public final class AddTaskMenuHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final TaskGroupListingFragment fragment;
    public final kotlin.jvm.functions.Function1<List<? extends ReminderTask>, kotlin.Unit> onPicked;

    public AddTaskMenuHandler(TaskGroupListingFragment fragment, kotlin.jvm.functions.Function1<List<? extends ReminderTask>, kotlin.Unit> onPicked) {
        super(1);
        this.fragment = fragment;
        this.onPicked = onPicked;
    }

    @Override
    public kotlin.Unit invoke(Integer id) {
        if (id == R.id.action_habit) {
            TaskGroupListingFragment.showReminderPicker(this.fragment, HandlerType.HABIT_BUILDER, this.onPicked);
        } else if (id == R.id.action_home) {
            TaskGroupListingFragment.showReminderPicker(this.fragment, HandlerType.HOME_TASKER, this.onPicked);
        }
        return kotlin.Unit.INSTANCE;
    }
}
