/*
 * A listener for the add sheet of one group, bound to the listing fragment, the group's name and a
 * callback that takes a list of tasks. invoke routes on the picked id. The task id opens the
 * fragment's create-task dialog in the TASK_TRACKER category. The habit and home ids open the
 * reminder picker with HABIT_BUILDER or HOME_TASKER. Any other id does nothing.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;
import app.ui.habitbuilder.reminders.HandlerType;
import app.ui.habitbuilder.reminders.ReminderCategory;

import in.goodapp.productivity.R;

import java.util.List;

/**
 * The add sheet of one group: create task opens the task editor headed with the group name, the
 * other two open the task picker of their kind. Created and picked tasks both go to onPicked,
 * which adds them to the group.
 */
public final class GroupAddMenuHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final TaskGroupListingFragment fragment;
    public final String groupName;
    public final kotlin.jvm.functions.Function1<List<? extends ReminderTask>, kotlin.Unit> onPicked;

    public GroupAddMenuHandler(TaskGroupListingFragment fragment, String groupName, kotlin.jvm.functions.Function1<List<? extends ReminderTask>, kotlin.Unit> onPicked) {
        super(1);
        this.fragment = fragment;
        this.groupName = groupName;
        this.onPicked = onPicked;
    }

    @Override
    public kotlin.Unit invoke(Integer id) {
        if (id == R.id.action_task) {
            this.fragment.showCreateTaskDialog(ReminderCategory.TASK_TRACKER, null, this.groupName, new kotlin.jvm.functions.Function1<ReminderTask, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(ReminderTask task) {
                    // The editor yields a single task, and listOf wraps it so the same onPicked
                    // serves both the editor and the pickers.
                    return GroupAddMenuHandler.this.onPicked.invoke(kotlin.collections.CollectionsKt.listOf(task));
                }
            });
        } else if (id == R.id.action_habit) {
            // The picker gets onPicked itself, so its list reaches the callback unchanged.
            TaskGroupListingFragment.showReminderPicker(this.fragment, HandlerType.HABIT_BUILDER, this.onPicked);
        } else if (id == R.id.action_home) {
            TaskGroupListingFragment.showReminderPicker(this.fragment, HandlerType.HOME_TASKER, this.onPicked);
        }
        return kotlin.Unit.INSTANCE;
    }
}
