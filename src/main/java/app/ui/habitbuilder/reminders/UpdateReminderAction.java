package app.ui.habitbuilder.reminders;

import app.alarm.data.AlarmEntity;
import app.alarm.data.AlarmTimeCalculator;
import app.base.CoroutineUtils;

/**
 * Coroutine body that saves an alarm's on/off change through the view model's DAO.
 */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.habit_builder.HabitBuilderRemindersViewModel$updateOnOffAlarm$1", f = "HabitBuilderRemindersViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateReminderAction extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
    public final AlarmEntity $alarmEntity;
    public d1.a.z p$;
    public final HabitBuilderRemindersViewModel this$0;

    public UpdateReminderAction(HabitBuilderRemindersViewModel habitBuilderRemindersViewModel, AlarmEntity alarmEntity, r1.m.d dVar) {
        super(2, dVar);
        this.this$0 = habitBuilderRemindersViewModel;
        this.$alarmEntity = alarmEntity;
    }

    @Override
    public final r1.m.d<r1.k> create(Object obj, r1.m.d<?> dVar) {
        r1.p.b.j.e(dVar, "completion");
        UpdateReminderAction updateReminderAction = new UpdateReminderAction(this.this$0, this.$alarmEntity, dVar);
        updateReminderAction.p$ = (d1.a.z) obj;
        return (r1.m.d<r1.k>) (r1.m.d) updateReminderAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateReminderAction) create(obj, (r1.m.d) obj2)).invokeSuspend(r1.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Raised before the DAO write, so the flag is already set when the write takes place.
        this.this$0.skipNextDbCall = true;
        // Stamped on every toggle, whether the alarm is turned on or off.
        this.$alarmEntity.updatedTimestamp = System.currentTimeMillis();
        // Only an enabled alarm gets a new next-fire time. A switched-off one keeps its old
        // alarmTimestamp.
        if (this.$alarmEntity.isOn) {
            this.$alarmEntity.alarmTimestamp = AlarmTimeCalculator.nextAlarmTime(this.$alarmEntity);
        }
        // The entity is modified in place before the write, so the caller's instance carries the
        // new timestamps too.
        this.this$0.localDataRepository.alarmDao().update(this.$alarmEntity);
        return r1.k.a;
    }
}
