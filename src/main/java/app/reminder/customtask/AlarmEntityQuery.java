/*
 * Coroutine body that loads one AlarmEntity by id through the alarm DAO of the picker view model's
 * repository and returns it as the coroutine's result. The instance the caller builds carries only
 * the view model and the id. create copies both into a fresh instance bound to the given
 * continuation and records the scope, and invoke chains create with invokeSuspend. The body has no
 * suspension point, so the query runs to completion on whatever dispatcher starts the coroutine.
 */
package app.reminder.customtask;

import app.base.CoroutineUtils;
import app.alarm.data.AlarmEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.reminder_picker.ReminderTasksViewModel$getAlarmEntity$2", f = "ReminderTasksViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlarmEntityQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super AlarmEntity>, Object> {
    public CoroutineScope scope;
    public final long alarmId;
    public final ReminderPickerViewModel viewModel;

    public AlarmEntityQuery(ReminderPickerViewModel reminderPickerViewModel, long alarmId, Continuation completion) {
        super(2, completion);
        this.viewModel = reminderPickerViewModel;
        this.alarmId = alarmId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        AlarmEntityQuery alarmEntityQuery = new AlarmEntityQuery(this.viewModel, this.alarmId, completion);
        alarmEntityQuery.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) alarmEntityQuery;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super AlarmEntity> completion) {
        return ((AlarmEntityQuery) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwIfFailed(result);
        // Returns whatever getById yields for the id, so a missing row reaches the caller
        // unchanged.
        return this.viewModel.repository.alarmDao().getById(this.alarmId);
    }
}
