/*
 * Stop-confirmation flow for StatsFragment: given a ChronometerModel, it shows the
 * sure_you_want_to_stop dialog on the fragment's activity with an EntityConfirmAction bound to the
 * fragment and that model.
 */
package app.alnenix;

import in.goodapp.productivity.R;

import app.dialog.ConfirmationDialogFragment;
import app.ui.timer.ChronometerModel;

public final class StopTaskHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ChronometerModel, kotlin.Unit> {
    public final StatsFragment summaryFragment;

    public StopTaskHandler(StatsFragment fragment) {
        super(1);
        this.summaryFragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(ChronometerModel chronometerModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chronometerModel, "it");
        StatsFragment fragment = this.summaryFragment;
        // The fragment is captured when the handler is built, so the dialog always opens on that
        // fragment's activity.
        ConfirmationDialogFragment.companion.show(fragment.getBaseActivity(), R.string.sure_you_want_to_stop, false, new EntityConfirmAction(fragment, chronometerModel));
        return kotlin.Unit.INSTANCE;
    }
}
