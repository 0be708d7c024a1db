/*
 * No-argument callback from the stats screen. When the chronometer item carries a ReminderTask, it
 * stops task tracking through the fragment's view model; otherwise it shows a generic error
 * message.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;
import app.ui.timer.ChronometerModel;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

public final class EntityConfirmAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ChronometerModel item;
    public final StatsFragment fragment;

    public EntityConfirmAction(StatsFragment statsFragment, ChronometerModel chronometerModel) {
        super(0);
        this.fragment = statsFragment;
        this.item = chronometerModel;
    }

    @Override
    public kotlin.Unit invoke() {
        // Checked cast: data of any other type, or null, becomes null here and takes the error
        // branch.
        ReminderTask reminderTask = (ReminderTask) (!(this.item.data instanceof ReminderTask) ? null : this.item.data);
        if (reminderTask != null) {
            TaskSummaryViewModel viewModel = this.fragment.getViewModel();
            TaskTrackerManager.stopTracking(viewModel.taskTrackerManager, false, 1);
        } else {
            this.fragment.showMessageRes(R.string.some_error_occured);
        }
        return kotlin.Unit.INSTANCE;
    }
}
