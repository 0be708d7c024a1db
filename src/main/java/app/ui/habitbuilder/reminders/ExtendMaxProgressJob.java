/*
 * Coroutine body that raises a habit-breaker goal and saves it. It extends the info's maximum
 * progress, writes the info as JSON into the reminder metadata, has the reminder serialise that
 * metadata into its own data field, and updates the reminder through the DAO. The steps must keep
 * this order, since each serialisation reads the result of the step before it.
 */
package app.ui.habitbuilder.reminders;

import app.alarm.data.AlarmDao;
import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;

import com.google.gson.Gson;

import in.velmevia.besuccessful.ui.habit_builder.HabiBreakerInfo;
import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.HabitBreakerViewController$extendMaxprogress$1",
        f = "HabitBreakerViewController.kt", l = {}, m = "invokeSuspend")
public final class ExtendMaxProgressJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public ExtendMaxProgressJob(HabiBreakerInfo habiBreakerInfo, ReminderMetaData reminderMetaData,
                         Gson gson, AlarmEntity reminder, AlarmDao reminderDao, Continuation completion) {
        super(2, completion);
        this.habitInfo = habiBreakerInfo;
        this.reminderMetaData = reminderMetaData;
        this.gson = gson;
        this.reminder = reminder;
        this.reminderDao = reminderDao;
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Builds a fresh job over the same captured references, bound to the given completion, and
        // keeps the scope argument in scope.
        final ExtendMaxProgressJob job = new ExtendMaxProgressJob(this.habitInfo, this.reminderMetaData,
                this.gson, this.reminder, this.reminderDao, completion);
        job.scope = (CoroutineScope)value;
        return (Continuation<Unit>) (Continuation)job;
    }

    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        ExtendMaxProgressJob job = (ExtendMaxProgressJob) (Object) this.create(value, completion);
        // Runs the body at once on the fresh job and returns Unit, so all the work happens on the
        // thread that starts the coroutine, here an IO thread.
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NotNull Object result) {
        // A failed result is rethrown before any state changes, so the info and the reminder stay
        // as they were.
        CoroutineUtils.throwOnFailure(result);
        this.habitInfo.extendMaxProgress();
        ReminderMetaData reminderMetaData = this.reminderMetaData;
        String s = this.gson.toJson(this.habitInfo);
        reminderMetaData.setData(s);
        final AlarmEntity r = this.reminder;
        r.setData(this.reminder.serializeMetadata(this.gson));
        this.reminderDao.update(this.reminder);
        return Unit.INSTANCE;
    }

    public CoroutineScope scope;
    public final AlarmDao reminderDao;
    public final Gson gson;
    public final HabiBreakerInfo habitInfo;
    public final ReminderMetaData reminderMetaData;
    public final AlarmEntity reminder;
}
