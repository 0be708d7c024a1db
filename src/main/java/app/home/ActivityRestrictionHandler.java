/*
 * Callback that opens the restriction listing fragment's block message dialog through the static
 * showBlockMessageDialog; the activity it is invoked with is ignored, since the held fragment
 * supplies everything.
 */
package app.home;

import in.velmevia.besuccessful.activity.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityRestrictionHandler extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final RestrictionListingFragment fragment;

    public ActivityRestrictionHandler(RestrictionListingFragment restrictionListingFragment) {
        super(1);
        this.fragment = restrictionListingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(BaseActivity activity) {
        RestrictionListingFragment.showBlockMessageDialog(this.fragment);
        return Unit.INSTANCE;
    }
}
