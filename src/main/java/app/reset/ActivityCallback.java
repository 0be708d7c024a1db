/*
 * A Kotlin one-argument function that opens the view model's troubleshoot dialog on the given
 * BaseActivity. A null activity is ignored, and the function returns Unit either way.
 */
package app.reset;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityCallback extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final RestrictionViewModel viewModel;

    public ActivityCallback(RestrictionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(BaseActivity activity2) {
        if (activity2 != null) {
            viewModel.showTroubleshootDialog(activity2);
        }
        return Unit.INSTANCE;
    }
}
