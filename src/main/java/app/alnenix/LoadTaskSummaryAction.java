/*
 * No-argument callback from the stats screen. It starts DeleteAlarmCoroutine for the stored id on
 * the IO dispatcher in the view model's scope, then closes the screen.
 */
package app.alnenix;

import app.base.CoroutineUtils;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

public final class LoadTaskSummaryAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final StatsFragment fragment;
    public final long taskId;

    public LoadTaskSummaryAction(StatsFragment receiver, long j) {
        super(0);
        this.fragment = receiver;
        this.taskId = j;
    }

    @Override
    public kotlin.Unit invoke() {
        TaskSummaryViewModel viewModel = this.fragment.getViewModel();
        long j = this.taskId;
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new DeleteAlarmCoroutine(viewModel, j, null), 2, null);
        // Runs right after the launch, not after the coroutine finishes; the background work
        // belongs to the view model's scope rather than to the fragment.
        this.fragment.closeScreen();
        return kotlin.Unit.INSTANCE;
    }
}
