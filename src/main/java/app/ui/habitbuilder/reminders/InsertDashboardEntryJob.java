/*
 * Coroutine body that records a dashboard entry for a reminder. It builds a MoneyEntry whose
 * startTime holds the reminder's data id and whose createdAt is the current wall-clock time in
 * milliseconds, then inserts it through the DAO. invoke and invokeSuspend each build and insert
 * the entry themselves, so either path makes one insert call.
 */
package app.ui.habitbuilder.reminders;

import app.alarm.data.AlarmEntity;
import app.alarm.data.MoneyEntry;
import app.alarm.data.AlneNixDao;
import app.alarm.data.AlneNixDaoImpl;
import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.HabitBreakerViewController$insertDashboardEntry$1",
        f = "HabitBreakerViewController.kt", l = {}, m = "invokeSuspend")
public final class InsertDashboardEntryJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public InsertDashboardEntryJob(AlneNixDao dashboardDao, AlarmEntity reminder, Continuation completion) {
        super(2, completion);
        this.dashboardDao = dashboardDao;
        this.reminder = reminder;
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Returns a new job over the same DAO and reminder and keeps the scope argument.
        final InsertDashboardEntryJob job = new InsertDashboardEntryJob(this.dashboardDao,
                this.reminder, completion);
        job.scope = (CoroutineScope)value;
        return (Continuation<Unit>) (Continuation)job;
    }

    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // The insert casts to AlneNixDaoImpl, so any other AlneNixDao implementation
        // fails with ClassCastException.
        MoneyEntry entry = new MoneyEntry();
        entry.startTime = this.reminder.getDataId();
        // The time is taken when the job runs on the IO dispatcher, not when the button was
        // clicked.
        entry.createdAt = System.currentTimeMillis();
        ((AlneNixDaoImpl) this.dashboardDao).insert(entry);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        // A failed result is rethrown before anything is inserted.
        CoroutineUtils.throwOnFailure(result);
        MoneyEntry entry = new MoneyEntry();
        entry.startTime = this.reminder.getDataId();
        entry.createdAt = System.currentTimeMillis();
        ((AlneNixDaoImpl) this.dashboardDao).insert(entry);
        return Unit.INSTANCE;
    }

    public CoroutineScope scope;
    public final AlneNixDao dashboardDao;
    public final AlarmEntity reminder;
}
