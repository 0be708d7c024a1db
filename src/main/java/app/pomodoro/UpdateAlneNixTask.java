/*
 * Coroutine body that records elapsed timer time for up to two tracked tasks. For each nonzero id
 * in the interval timer state, it builds a MoneyEntry whose startTime holds the id, priority holds
 * the whole minutes since the state's start time, and description holds the matching message. It
 * then inserts that entry through the task DAO. invoke builds a fresh copy bound to the scope and
 * runs its invokeSuspend synchronously.
 */
package app.pomodoro;

import app.alarm.data.MoneyEntry;
import app.alarm.data.AlneNixDao;
import app.alarm.data.AlneNixDaoImpl;
import app.base.CoroutineUtils;

import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.features.pomodoro.IntervalTimerManager$updateAlneNix$1", f = "IntervalTimerManager.kt", l = {}, m = "invokeSuspend")
public final class UpdateAlneNixTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final PomodoroManager this$0;
    public final IntervalTimerState state;

    public UpdateAlneNixTask(PomodoroManager intervalTimerManager, IntervalTimerState state, Continuation continuation) {
        super(2, continuation);
        this.this$0 = intervalTimerManager;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UpdateAlneNixTask updateAlneNixTask = new UpdateAlneNixTask(this.this$0, this.state, continuation);
        updateAlneNixTask.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) updateAlneNixTask;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        Continuation continuation = (Continuation) obj2;
        UpdateAlneNixTask updateAlneNixTask = new UpdateAlneNixTask(this.this$0, this.state, continuation);
        updateAlneNixTask.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is returned; any exception from the
        // inserts propagates to the caller.
        updateAlneNixTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The first entry is skipped when the start time is 0, as well as when the id is 0.
        if (this.state.getTaskTrackerId() != 0 && this.state.getStartTime() != 0L) {
            AlneNixDao taskDao = this.this$0.taskDao;
            MoneyEntry entry = new MoneyEntry();
            entry.startTime = this.state.getTaskTrackerId();
            // Minutes are truncated and cast to int; e.g. 150000 ms elapsed gives 2 minutes, and
            // anything under a minute gives 0.
            entry.priority = (int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - this.state.getStartTime());
            entry.description = this.state.getTaskTrackerMessage();
            ((AlneNixDaoImpl) taskDao).insert(entry);
        }
        if (this.state.getTaskTrackerId2() != 0) {
            AlneNixDao taskDao = this.this$0.taskDao;
            MoneyEntry entry = new MoneyEntry();
            entry.startTime = this.state.getTaskTrackerId2();
            // Measured from the same start time as the first entry, so when both run they record
            // nearly the same minutes.
            entry.priority = (int) TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - this.state.getStartTime());
            entry.description = this.state.getTaskTrackerMessage2();
            ((AlneNixDaoImpl) taskDao).insert(entry);
        }
        return Unit.INSTANCE;
    }
}
