/*
 * Coroutine body that removes a reminder task and the rows tied to it: the alarm row named by the
 * task's alarmId, the task itself, and the alneNix rows keyed by its task id.
 * ReminderTaskDeleteHandler launches it on the IO dispatcher in the view model's scope. create
 * clones the job with the same view model and task for each start, and invoke runs that clone at
 * once, because the body never suspends.
 */
package app.reminder.customtask;

import app.base.CoroutineUtils;
import app.alarm.data.ReminderTask;
import app.alarm.data.TaskDaoImpl;
import app.alarm.data.AlneNixDaoImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.reminder_picker.ReminderTasksViewModel$delete$1", f = "ReminderTasksViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteReminderTaskJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final ReminderPickerViewModel viewModel;
    public final ReminderTask task;

    public DeleteReminderTaskJob(ReminderPickerViewModel reminderPickerViewModel, ReminderTask reminderTask, Continuation completion) {
        super(2, completion);
        this.viewModel = reminderPickerViewModel;
        this.task = reminderTask;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        DeleteReminderTaskJob deleteReminderTaskJob = new DeleteReminderTaskJob(this.viewModel, this.task, completion);
        deleteReminderTaskJob.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) deleteReminderTaskJob;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DeleteReminderTaskJob) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwIfFailed(result);
        // The deletes run one after another in this order; if one throws, the coroutine ends and
        // the deletes after it are not run.
        this.viewModel.repository.alarmDao().deleteById((int) this.task.alarmId);
        ((TaskDaoImpl) this.viewModel.repository.taskDao()).delete(this.task);
        ((AlneNixDaoImpl) this.viewModel.repository.alneNixDao()).deleteByTask(this.task.getTaskId());
        return Unit.INSTANCE;
    }
}
