/*
 * Handles a target click for a bound TaskSummaryViewModel by opening a CreateReminderDialog for
 * the clicked alarm's id. The view model passed to the base class is not read in invoke.
 */
package app.alnenix;

import app.alarm.data.AlarmEntity;
import app.reminder.create.CreateReminderDialog;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TargetClickReference extends app.base.FunctionReferenceLambda<Unit> implements Function2<Object, BaseActivity, Unit> {
    public TargetClickReference(TaskSummaryViewModel taskSummaryViewModel) {
        super(2, taskSummaryViewModel, TaskSummaryViewModel.class, "targetClickListener",
                "targetClickListener(Ljava/lang/Object;Lin/velmevia/besuccessful/activity/BaseActivity;)V", 0);
    }

    @Override
    public Unit invoke(Object obj, BaseActivity baseActivity) {
        // Any object that is not an AlarmEntity, null included, maps to null and the click is
        // dropped. For an alarm with id 42, the dialog gets 42 in the same argument slot that
        // AlarmTaskInfoReference uses for a task id.
        AlarmEntity alarmEntity = (AlarmEntity) (!(obj instanceof AlarmEntity) ? null : obj);
        if (alarmEntity != null) {
            long id = alarmEntity.id;
            CreateReminderDialog dialog = new CreateReminderDialog();
            dialog.setArguments(CreateReminderDialog.Companion.createArgs$default(CreateReminderDialog.Companion, null, id, null, null, 12));
            dialog.show(baseActivity.getSupportFragmentManager(), "CreateReminderDialog");
        }
        return Unit.INSTANCE;
    }
}
