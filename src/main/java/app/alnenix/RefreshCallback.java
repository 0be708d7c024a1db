/*
 * Click action given to the listing's dashboard tools card; it ignores the activity and runs the
 * view model's onFinished callback.
 */
package app.alnenix;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshCallback extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final TaskTrackerListingViewModel viewModel;

    public RefreshCallback(TaskTrackerListingViewModel taskTrackerListingViewModel) {
        super(1);
        this.viewModel = taskTrackerListingViewModel;
    }

    @Override
    public Unit invoke(BaseActivity baseActivity) {
        Function0 function0;
        function0 = this.viewModel.onFinished;
        // onFinished is read at click time, so the click does nothing while it is still null.
        if (function0 != null) {
            Unit unit = (Unit) function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
