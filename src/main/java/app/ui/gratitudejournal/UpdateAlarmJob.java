/*
 * Coroutine body that writes an updated alarm through the repository's AlneNixDao. create builds a
 * fresh copy bound to the given scope for later resumption. invoke performs the update itself,
 * without making a copy or running invokeSuspend.
 */
package app.ui.gratitudejournal;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.gratitude_journal.GratitudeJournalViewModel$updateAlarm$1", f = "GratitudeJournalViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateAlarmJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Assigned only by create; invoke casts its scope argument into a local variable instead.
    public CoroutineScope scope;
    public final GratitudeJournalViewModel viewModel;
    public final AlarmEntity alarm;

    public UpdateAlarmJob(GratitudeJournalViewModel viewModel, AlarmEntity alarm, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.alarm = alarm;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        UpdateAlarmJob coroutine = new UpdateAlarmJob(viewModel, alarm, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        GratitudeJournalViewModel viewModel = this.viewModel;
        AlarmEntity alarm = this.alarm;
        completion.getContext();
        CoroutineScope scope = (CoroutineScope) value;
        Unit unit = Unit.INSTANCE;
        CoroutineUtils.throwOnFailure(unit);
        // This is the same write that invokeSuspend makes, so calling invoke updates the alarm
        // once and returns Unit at once.
        viewModel.repository.getAlneNixDao().updateAlarm(alarm);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if the coroutine resumed with a failure, before any database write is made.
        CoroutineUtils.throwOnFailure(result);
        // Runs on whichever dispatcher the launching code chose.
        viewModel.repository.getAlneNixDao().updateAlarm(alarm);
        return Unit.INSTANCE;
    }
}
