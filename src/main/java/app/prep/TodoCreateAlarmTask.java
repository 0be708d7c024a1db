package app.prep;

import android.content.Context;

import app.alarm.data.AlarmEntity;
import app.alarm.data.RepeatMode;
import app.db.LocalDataRepository;
import app.di.AppComponent;
import app.image.AppLogger;
import app.image.BackupResult;
import app.image.ErrorResult;
import app.image.PreparationReady;
import app.ui.habitbuilder.reminders.HandlerType;

import in.velmevia.besuccessful.model.ScheduleModel;

public final class TodoCreateAlarmTask implements PrepTask {
    public LocalDataRepository localDataRepository;
    public AppLogger logger;

    @Override
    public Object prepare(Context context, AppComponent component, kotlin.coroutines.Continuation<? super BackupResult> continuation) {
        // Only logger is checked, so injection must also fill localDataRepository, which every
        // lookup below uses.
        if (logger == null) {
            component.injectTodoCreateAlarmTask(this);
        }
        int order = HandlerType.TODO_CREATE.order;

        // Function reference that builds the default "create todo" reminder alarm (daily at 20:00).
        final class AlarmEntityReference extends app.base.FunctionReferenceLambda<AlarmEntity> implements kotlin.jvm.functions.Function0<AlarmEntity> {
            public AlarmEntityReference(TodoCreateAlarmTask task) {
                super(0, task, TodoCreateAlarmTask.class, "geTodoCreateAlarmEntity",
                        "geTodoCreateAlarmEntity()Lin/velmevia/besuccessful/repository/data/model/AlarmEntity;", 0);
            }

            @Override
            public AlarmEntity invoke() {
                AlarmEntity entity = new AlarmEntity();
                entity.featureId = HandlerType.TODO_CREATE.order;
                // Must equal the task id used by findAlarm below, or every run inserts another
                // copy.
                entity.taskId = -11;
                entity.setRepeatEvery(1); entity.setRepeatUnit(2);
                entity.setRepeatMode(RepeatMode.DAYS);
                entity.days = 254;
                entity.isOn = true;
                entity.addFlags(2);
                entity.exactTimingAlarms.add(new ScheduleModel(20, 0));
                return entity;
            }
        }
        // The reference is built on every run but invoked only on the insert path. When the alarm
        // already exists, no entity is created.
        kotlin.jvm.functions.Function0 createAlarmEntity = new AlarmEntityReference(this);
        AlarmEntity alarmEntity = localDataRepository.getAlneNixDao().findAlarm(order, -11);
        if (alarmEntity == null) {
            localDataRepository.getAlneNixDao().insertAlarm((AlarmEntity) createAlarmEntity.invoke());
            // This re-read uses the handler order alone, so any alarm for that handler counts as
            // success after the insert.
            alarmEntity = localDataRepository.getAlneNixDao().findAlarmByHandler(order);
        }
        // Null here means the insert left no alarm for this handler.
        return alarmEntity != null ? PreparationReady.INSTANCE : new ErrorResult("Could not insert Alarms", 2);
    }
}
