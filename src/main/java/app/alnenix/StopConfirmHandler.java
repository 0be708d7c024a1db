/*
 * Callback taking a ChronometerModel that asks the user to confirm stopping: it wraps the owner's
 * TaskGroupListingFragment and the model in a TaskSelectionAction and passes that to the
 * confirmation dialog.
 */
package app.alnenix;

import in.goodapp.productivity.R;

import app.dialog.ConfirmationDialogFragment;
import app.ui.timer.ChronometerModel;

public final class StopConfirmHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ChronometerModel, kotlin.Unit> {
    public final DashboardHolder owner;

    public StopConfirmHandler(DashboardHolder dashboardHolder) {
        super(1);
        this.owner = dashboardHolder;
    }

    @Override
    public kotlin.Unit invoke(ChronometerModel chronometerModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chronometerModel, "it");
        TaskGroupListingFragment taskGroupListingFragment = this.owner.fragment;
        TaskSelectionAction taskSelectionAction = new TaskSelectionAction(taskGroupListingFragment, chronometerModel);
        // Nothing is stopped here; what happens next rests entirely on the action handed to the
        // dialog.
        ConfirmationDialogFragment.companion.show(taskGroupListingFragment.getBaseActivity(), R.string.sure_you_want_to_stop, false, taskSelectionAction);
        return kotlin.Unit.INSTANCE;
    }
}
