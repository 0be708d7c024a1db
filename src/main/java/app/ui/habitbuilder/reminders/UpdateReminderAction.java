/*
 * Persists an on/off change of one reminder as a coroutine body of HabitBuilderRemindersViewModel.
 * invoke builds a fresh instance via create for the given scope and continuation and then runs
 * invokeSuspend. That flags the view model to skip its next database call, stamps the update time,
 * recomputes the alarm time if the reminder is on, and writes the entity through the alarm DAO.
 */
package app.ui.habitbuilder.reminders;

import app.alarm.data.AlarmEntity;
import app.alarm.data.AlarmTimeCalculator;
import app.base.CoroutineUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.HabitBuilderRemindersViewModel$updateOnOffAlarm$1", f = "HabitBuilderRemindersViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateReminderAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AlarmEntity $alarmEntity;
    public kotlinx.coroutines.CoroutineScope p$;
    public final HabitBuilderRemindersViewModel this$0;

    public UpdateReminderAction(HabitBuilderRemindersViewModel habitBuilderRemindersViewModel, AlarmEntity alarmEntity, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.this$0 = habitBuilderRemindersViewModel;
        this.$alarmEntity = alarmEntity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dVar, "completion");
        UpdateReminderAction updateReminderAction = new UpdateReminderAction(this.this$0, this.$alarmEntity, dVar);
        updateReminderAction.p$ = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) updateReminderAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateReminderAction) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Set before the DAO write; moving it after update would let the write happen while the
        // flag is still false.
        this.this$0.skipNextDbCall = true;
        // The passed entity is changed in place, so the caller's object carries the new timestamps
        // as well.
        this.$alarmEntity.updatedTimestamp = System.currentTimeMillis();
        // A reminder that is off keeps its old alarmTimestamp; only one that is on gets
        // nextAlarmTime computed from its current fields.
        if (this.$alarmEntity.isOn) {
            this.$alarmEntity.alarmTimestamp = AlarmTimeCalculator.nextAlarmTime(this.$alarmEntity);
        }
        this.this$0.localDataRepository.alarmDao().update(this.$alarmEntity);
        return kotlin.Unit.INSTANCE;
    }
}
