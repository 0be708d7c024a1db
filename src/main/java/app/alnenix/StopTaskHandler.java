package app.alnenix;

import in.goodapp.productivity.R;

import app.dialog.ConfirmationDialogFragment;
import app.ui.timer.ChronometerModel;

/**
 * Confirm-before-stop flow for the stats screen. StopTaskAction stops the given chronometer only
 * after the user agrees.
 */
public final class StopTaskHandler extends r1.p.b.k implements r1.p.a.l<ChronometerModel, r1.k> {
    public final StatsFragment summaryFragment;

    public StopTaskHandler(StatsFragment fragment) {
        super(1);
        this.summaryFragment = fragment;
    }

    @Override
    public r1.k invoke(ChronometerModel chronometerModel) {
        r1.p.b.j.e(chronometerModel, "it");
        StatsFragment fragment = this.summaryFragment;
        int noId = StatsFragment.NO_ID;
        ConfirmationDialogFragment.companion.show(fragment.getBaseActivity(), R.string.sure_you_want_to_stop, false, new StopTaskAction(fragment, chronometerModel));
        return r1.k.a;
    }
}
