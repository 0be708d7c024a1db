package app.alnenix;

import app.alarm.data.ReminderTask;
import app.alarm.data.TaskDaoImpl;
import app.base.CoroutineUtils;
import app.ui.habitbuilder.reminders.ReminderCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks picked from the habit builder or the home tasker become task tracker tasks: each is stored
 * again as a copy in the tracker category, and the tracker list picks the copies up from the store.
 */
public final class AddCategoryTaskAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends ReminderTask>, kotlin.Unit> {
    public final TaskGroupListingFragment fragment;

    public AddCategoryTaskAction(TaskGroupListingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(List<? extends ReminderTask> tasks) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tasks, "tasks");
        final TaskTrackerListingViewModel viewModel = this.fragment.getViewModel();
        final List<ReminderTask> copies = new ArrayList<>();
        for (ReminderTask task : tasks) {
            ReminderTask copy = new ReminderTask();
            copy.systemTaskId = task.systemTaskId;
            copy.categoryId = ReminderCategory.TASK_TRACKER.code;
            copy.title = task.title;
            copy.description = task.description;
            copy.action = task.action;
            copy.data = task.data;
            copy.customIcon = task.customIcon;
            copy.customIllus = task.customIllus;
            copies.add(copy);
        }
        final class SaveCopiesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
            SaveCopiesJob(kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SaveCopiesJob(continuation);
            }

            @Override
            public Object invoke(kotlinx.coroutines.CoroutineScope p1, kotlin.coroutines.Continuation<? super kotlin.Unit> p2) {
                return ((SaveCopiesJob) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public Object invokeSuspend(Object value) {
                CoroutineUtils.throwOnFailure(value);
                for (ReminderTask copy : copies) {
                    ((TaskDaoImpl) viewModel.taskStore).insertReturnId(copy);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new SaveCopiesJob(null), 2, null);
        return kotlin.Unit.INSTANCE;
    }
}
