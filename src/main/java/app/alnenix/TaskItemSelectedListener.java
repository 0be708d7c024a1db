/*
 * Selection action for tasks on a dashboard holder: it opens the chosen ReminderTask through
 * ActivityNavigator. It takes both the activity and the source tag from the holder's screen.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;
import app.navigation2.ActivityNavigator;
import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskItemSelectedListener extends Lambda<Unit> implements Function1<ReminderTask, Unit> {
    public final DashboardHolder $owner;

    public TaskItemSelectedListener(DashboardHolder dashboardHolder) {
        super(1);
        this.$owner = dashboardHolder;
    }

    @Override
    public Unit invoke(ReminderTask reminderTask) {
        ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
        BaseFragment baseFragment = this.$owner.screen;
        int position = TaskListState.position;
        // The screen is read when the selection happens, not at construction, so the holder needs
        // a screen attached by then.
        activityNavigator.openEntity(baseFragment.getBaseActivity(), this.$owner.screen.getSourceTag(), reminderTask, true, 3);
        return Unit.INSTANCE;
    }
}
