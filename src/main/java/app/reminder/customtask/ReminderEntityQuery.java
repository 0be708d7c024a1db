/*
 * Coroutine body that fetches one ReminderTask by task id from the repository's task DAO and makes
 * it the coroutine's return value. It follows the same pattern as the alarm lookup. The
 * constructed instance holds the view model and the id, create produces a fresh copy attached to
 * the supplied continuation and records the scope, and invoke runs that copy's body straight away.
 */
package app.reminder.customtask;

import app.base.CoroutineUtils;
import app.alarm.data.ReminderTask;
import app.alarm.data.TaskDaoImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.reminder_picker.ReminderTasksViewModel$getReminderEntity$2", f = "ReminderTasksViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReminderEntityQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ReminderTask>, Object> {
    public CoroutineScope scope;
    public final long taskId;
    public final ReminderPickerViewModel viewModel;

    public ReminderEntityQuery(ReminderPickerViewModel reminderPickerViewModel, long taskId, Continuation completion) {
        super(2, completion);
        this.viewModel = reminderPickerViewModel;
        this.taskId = taskId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ReminderEntityQuery reminderEntityQuery = new ReminderEntityQuery(this.viewModel, this.taskId, completion);
        reminderEntityQuery.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) reminderEntityQuery;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ReminderTask> completion) {
        return ((ReminderEntityQuery) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwIfFailed(result);
        // The body makes one DAO call and returns with no suspension point, so the dispatcher
        // chosen by whoever launches it decides which thread runs the query.
        return ((TaskDaoImpl) this.viewModel.repository.taskDao()).getById(this.taskId);
    }
}
