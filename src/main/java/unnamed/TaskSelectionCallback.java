/*
 * Routes a task-row callback through a dashboard holder to its listing fragment and that
 * fragment's view model. The task argument is checked non-null before each kind runs. Each branch
 * returns Unit, and an unknown kind throws a NullPointerException.
 */
package unnamed;

import app.alarm.data.ReminderTask;
import app.ui.habitbuilder.reminders.ReminderCategory;
import app.alnenix.DashboardHolder;
import app.alnenix.DeleteTaskCoroutine;
import app.alnenix.TaskTrackerListingViewModel;
import app.alnenix.TaskGroupListingFragment;
import app.base.CoroutineUtils;

import java.util.Objects;

/**
 * Callback for task rows; kind 0 opens, 1 deletes in the view model's scope, 2 starts tracking
 * the task.
 */
public final class TaskSelectionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public TaskSelectionCallback(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.kind;
        if (i == 0) {
            ReminderTask reminderTask2 = (ReminderTask) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderTask2, "it");
            // Opens the create-task dialog in the task-tracker category, filled with this task.
            // Mask 12 marks the third and fourth arguments as defaulted, so the two nulls passed
            // are replaced by their defaults.
            TaskGroupListingFragment.showCreateTaskDialog$default(((DashboardHolder) this.target).fragment, ReminderCategory.TASK_TRACKER, reminderTask2, null, null, 12);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            ReminderTask reminderTask3 = (ReminderTask) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderTask3, "it");
            TaskTrackerListingViewModel viewModel = ((DashboardHolder) this.target).fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderTask3, "task");
            // The delete runs on the IO dispatcher in the view model's scope, so it is not tied to
            // the row or the fragment's view and ends only when the view model is cleared.
            CoroutineUtils.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new DeleteTaskCoroutine(viewModel, reminderTask3, null), 2, null);
            return kotlin.Unit.INSTANCE;
        } else if (i == 2) {
            ReminderTask reminderTask4 = (ReminderTask) o;
            // Unlike kind 1, tracking is started directly on the calling thread, with no
            // coroutine.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderTask4, "it");
            TaskTrackerListingViewModel viewModel2 = ((DashboardHolder) this.target).fragment.getViewModel();
            Objects.requireNonNull(viewModel2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderTask4, "it");
            // Any running session is stopped first, so only this task is tracked.
            viewModel2.taskTrackerManager.startTracking(reminderTask4);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
