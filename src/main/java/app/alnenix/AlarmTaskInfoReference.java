/*
 * Handles a click carrying an illustration item and the hosting activity for a bound
 * TaskSummaryViewModel, opening a CreateReminderDialog for that view model's task. The constructor
 * hands the view model to the base class as the receiver, and invoke reads it back from there. The
 * clicked item itself is not read.
 */
package app.alnenix;

import app.model.IllustrationItem;
import app.reminder.create.CreateReminderDialog;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlarmTaskInfoReference extends app.base.FunctionReferenceLambda<Unit> implements Function2<IllustrationItem, BaseActivity, Unit> {
    public AlarmTaskInfoReference(TaskSummaryViewModel taskSummaryViewModel) {
        super(2, taskSummaryViewModel, TaskSummaryViewModel.class, "alarmTaskInfoClicklistner",
                "alarmTaskInfoClicklistner(Lin/velmevia/besuccessful/model/Component2ContentModel;Lin/velmevia/besuccessful/activity/BaseActivity;)V",
                0);
    }

    @Override
    public Unit invoke(IllustrationItem illustrationItem, BaseActivity baseActivity) {
        TaskSummaryViewModel viewModel = (TaskSummaryViewModel) this.receiver;
        if (baseActivity != null) {
            long taskId = viewModel.taskId;
            // A task id of 0 or below means there is no task, so no dialog opens. A null activity
            // is ignored as well, because the dialog needs its fragment manager.
            if (taskId > 0L) {
                CreateReminderDialog dialog = new CreateReminderDialog();
                dialog.setArguments(CreateReminderDialog.Companion.createArgs$default(CreateReminderDialog.Companion, null, taskId, null, null, 12));
                dialog.show(baseActivity.getSupportFragmentManager(), "CreateReminderDialog");
            }
        }
        return Unit.INSTANCE;
    }
}
