/*
 * Activity callback that forwards to the TaskSummaryViewModel's onDeleteCallback and does not use
 * the activity argument.
 */
package app.alnenix;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskSummaryActivityCallback extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final TaskSummaryViewModel $viewModel;

    public TaskSummaryActivityCallback(TaskSummaryViewModel taskSummaryViewModel) {
        super(1);
        this.$viewModel = taskSummaryViewModel;
    }

    @Override
    public Unit invoke(BaseActivity baseActivity) {
        Function0 function0;
        function0 = this.$viewModel.onDeleteCallback;
        // The callback is read at call time, so one assigned after this object is built still
        // runs, and with none set the call does nothing.
        if (function0 != null) {
            Unit unit = (Unit) function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
