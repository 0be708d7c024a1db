/*
 * Coroutine body that turns a list of reminder tasks emitted by the task DAO into the picker's
 * display items. The view model's selection observer launches one per emission on the Default
 * dispatcher, passing the list it received. The body calls updateItems, which marks selections,
 * wraps the list with header and footer entries and posts the result to the items LiveData.
 */
package app.reminder.customtask;

import app.base.CoroutineUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.reminder_picker.ReminderTasksViewModel$entityObserver$1$1", f = "ReminderTasksViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReminderObserverJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final ReminderPickerViewModel viewModel;
    public final List reminders;

    public ReminderObserverJob(ReminderPickerViewModel reminderPickerViewModel, List list, Continuation completion) {
        super(2, completion);
        this.viewModel = reminderPickerViewModel;
        this.reminders = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each start gets a fresh instance carrying the same view model and list, bound to the new
        // continuation.
        ReminderObserverJob reminderObserverJob = new ReminderObserverJob(this.viewModel, this.reminders, completion);
        reminderObserverJob.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) reminderObserverJob;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ReminderObserverJob) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwIfFailed(result);
        // updateItems posts rather than sets, so calling it from this background thread is
        // allowed.
        this.viewModel.updateItems(this.reminders);
        return Unit.INSTANCE;
    }
}
