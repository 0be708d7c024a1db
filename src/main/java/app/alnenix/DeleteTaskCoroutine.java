/*
 * Suspend body that deletes one task from the tracker listing. It first drops the task's id from
 * the currently selected group and saves the groups. Then, only for the two tracker categories, it
 * deletes the task row, calls startJob(true) and removes the task's dashboard entries. create
 * copies the captured view model and task into a fresh instance that holds the coroutine scope,
 * and invoke runs invokeSuspend on that copy, so each run works on its own instance.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;
import app.alarm.data.TaskDaoImpl;
import app.alarm.data.AlneNixDaoImpl;
import app.base.CoroutineUtils;
import app.ui.habitbuilder.reminders.ReminderCategory;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.task_calendar.TaskTrackerListingViewModel$deleteTask$1", f = "TaskTrackerListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteTaskCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReminderTask $task;
    public CoroutineScope p$;
    public final TaskTrackerListingViewModel this$0;

    public DeleteTaskCoroutine(TaskTrackerListingViewModel taskTrackerListingViewModel, ReminderTask reminderTask, Continuation continuation) {
        super(2, continuation);
        this.this$0 = taskTrackerListingViewModel;
        this.$task = reminderTask;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DeleteTaskCoroutine deleteTaskCoroutine = new DeleteTaskCoroutine(this.this$0, this.$task, continuation);
        deleteTaskCoroutine.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) deleteTaskCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DeleteTaskCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        TaskGroupEntity taskGroupEntity = this.this$0.selectedGroup;
        // With no group selected the group step is skipped. Otherwise saveGroups writes the whole
        // group list on the IO dispatcher, not just this group.
        if (taskGroupEntity != null) {
            taskGroupEntity.getTaskIds().remove(Long.valueOf(this.$task.id));
            this.this$0.saveGroups();
        }
        // Tasks of any other category stay in the task store, and only their group membership is
        // removed above.
        if (this.$task.getCategory() == ReminderCategory.TASK_TRACKER_GROUP || this.$task.getCategory() == ReminderCategory.TASK_TRACKER) {
            ((TaskDaoImpl) this.this$0.taskStore).delete(this.$task);
            this.this$0.startJob(true);
            ((AlneNixDaoImpl) this.this$0.dashboardDao).deleteByTask(this.$task.getTaskId());
        }
        return Unit.INSTANCE;
    }
}
