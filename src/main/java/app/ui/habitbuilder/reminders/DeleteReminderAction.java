package app.ui.habitbuilder.reminders;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;

/**
 * Coroutine body that deletes one alarm row through the view model's DAO.
 */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.habit_builder.HabitBuilderRemindersViewModel$delete$1", f = "HabitBuilderRemindersViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteReminderAction extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
    public final AlarmEntity $alarmEntity;
    public d1.a.z p$;
    public final HabitBuilderRemindersViewModel this$0;

    public DeleteReminderAction(HabitBuilderRemindersViewModel habitBuilderRemindersViewModel, AlarmEntity alarmEntity, r1.m.d dVar) {
        super(2, dVar);
        this.this$0 = habitBuilderRemindersViewModel;
        this.$alarmEntity = alarmEntity;
    }

    @Override
    public final r1.m.d<r1.k> create(Object obj, r1.m.d<?> dVar) {
        r1.p.b.j.e(dVar, "completion");
        // Every start builds a fresh instance bound to the same view model and alarm, so the same
        // delete can be launched more than once.
        DeleteReminderAction deleteReminderAction = new DeleteReminderAction(this.this$0, this.$alarmEntity, dVar);
        deleteReminderAction.p$ = (d1.a.z) obj;
        return (r1.m.d<r1.k>) (r1.m.d) deleteReminderAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteReminderAction) create(obj, (r1.m.d) obj2)).invokeSuspend(r1.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Deletes the entity as passed in. No timestamps are touched and skipNextDbCall is not set
        // here, unlike the on/off update.
        this.this$0.localDataRepository.alarmDao().delete(this.$alarmEntity);
        return r1.k.a;
    }
}
