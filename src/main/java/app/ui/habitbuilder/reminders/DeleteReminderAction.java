/*
 * Deletes one reminder from the local alarm store as a coroutine body owned by
 * HabitBuilderRemindersViewModel. The constructor captures the view model and the AlarmEntity.
 * invoke calls create to get a fresh instance bound to the given scope and continuation, then runs
 * invokeSuspend with Unit. invokeSuspend hands the entity to the alarm DAO's delete.
 */
package app.ui.habitbuilder.reminders;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.HabitBuilderRemindersViewModel$delete$1", f = "HabitBuilderRemindersViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteReminderAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AlarmEntity $alarmEntity;
    public kotlinx.coroutines.CoroutineScope p$;
    public final HabitBuilderRemindersViewModel this$0;

    public DeleteReminderAction(HabitBuilderRemindersViewModel habitBuilderRemindersViewModel, AlarmEntity alarmEntity, kotlin.coroutines.Continuation dVar) {
        // The 2 is the arity of this suspend lambda: a scope argument plus the continuation.
        super(2, dVar);
        this.this$0 = habitBuilderRemindersViewModel;
        this.$alarmEntity = alarmEntity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dVar, "completion");
        DeleteReminderAction deleteReminderAction = new DeleteReminderAction(this.this$0, this.$alarmEntity, dVar);
        // Each create call builds a new instance, so every launch keeps its own scope in p$
        // instead of sharing one.
        deleteReminderAction.p$ = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) deleteReminderAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteReminderAction) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        this.this$0.localDataRepository.alarmDao().delete(this.$alarmEntity);
        return kotlin.Unit.INSTANCE;
    }
}
