package app.alnenix;

import app.base.CoroutineUtils;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

/**
 * Runs DeleteAlarmCoroutine for taskId, then closes the screen without waiting for the coroutine
 * to finish.
 */
public final class LoadTaskSummaryAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final StatsFragment fragment;
    public final long taskId;

    public LoadTaskSummaryAction(StatsFragment receiver, long j) {
        super(0);
        this.fragment = receiver;
        this.taskId = j;
    }

    @Override
    public r1.k invoke() {
        TaskSummaryViewModel viewModel = this.fragment.getViewModel();
        long j = this.taskId;
        CoroutineUtils.launch(k1.j.b.d.r(viewModel), d1.a.j0.b_3, null, new DeleteAlarmCoroutine(viewModel, j, null), 2, null);
        this.fragment.closeScreen();
        return r1.k.a;
    }
}
