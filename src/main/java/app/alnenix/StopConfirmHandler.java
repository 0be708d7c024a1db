package app.alnenix;

import in.goodapp.productivity.R;

import app.dialog.ConfirmationDialogFragment;
import app.ui.timer.ChronometerModel;

/**
 * Stopping the listing fragment's running timer needs confirmation. TaskSelectionAction acts on
 * the given chronometer only when the user confirms.
 */
public final class StopConfirmHandler extends r1.p.b.k implements r1.p.a.l<ChronometerModel, r1.k> {
    public final DashboardHolder owner;

    public StopConfirmHandler(DashboardHolder dashboardHolder) {
        super(1);
        this.owner = dashboardHolder;
    }

    @Override
    public r1.k invoke(ChronometerModel chronometerModel) {
        r1.p.b.j.e(chronometerModel, "it");
        TaskGroupListingFragment taskGroupListingFragment = this.owner.fragment;
        int noValue = TaskGroupListingFragment.NO_VALUE;
        TaskSelectionAction taskSelectionAction = new TaskSelectionAction(taskGroupListingFragment, chronometerModel);
        ConfirmationDialogFragment.companion.show(taskGroupListingFragment.getBaseActivity(), R.string.sure_you_want_to_stop, false, taskSelectionAction);
        return r1.k.a;
    }
}
