package unnamed;

import app.alarm.data.ReminderTask;
import app.ui.habitbuilder.reminders.ReminderCategory;
import app.core.main.ui.taskdashboard.TaskActionCoroutine;
import app.core.main.ui.taskdashboard.TaskDashboardViewModel;
import app.core.main.ui.taskdashboard.TaskRouteHelper;
import app.base.CoroutineUtils;

import java.util.Objects;

/**
 * Callback for task rows; kind 0 opens, 1 runs an action in the view model's scope, 2 emits to
 * taskEvents.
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
            TaskRouteHelper.openTask(((IxroMexHost) this.target).this$0, ReminderCategory.TASK_TRACKER, reminderTask2, null, null, 12);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            ReminderTask reminderTask3 = (ReminderTask) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderTask3, "it");
            TaskDashboardViewModel viewModel = ((IxroMexHost) this.target).this$0.getViewModel();
            Objects.requireNonNull(viewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderTask3, "task");
            // Work runs in a scope tied to the view model, so it is cancelled if the view model is
            // cleared.
            CoroutineUtils.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new TaskActionCoroutine(viewModel, reminderTask3, null), 2, null);
            return kotlin.Unit.INSTANCE;
        } else if (i == 2) {
            ReminderTask reminderTask4 = (ReminderTask) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderTask4, "it");
            TaskDashboardViewModel viewModel2 = ((IxroMexHost) this.target).this$0.getViewModel();
            Objects.requireNonNull(viewModel2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderTask4, "it");
            // Emitting passes the task on to whoever collects taskEvents; nothing else happens
            // here.
            viewModel2.taskEvents.emit(reminderTask4);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
