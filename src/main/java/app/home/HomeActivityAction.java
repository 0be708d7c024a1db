/*
 * Activity callback bound to a HomeViewModel. When it runs, it sets bit 23 on the view model's
 * boolean helper, routes the activity to feature code 52 through FeatureRouter, and refreshes the
 * view model.
 */
package app.home;

import app.navigation2.FeatureRouter;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.home.HomeViewModel;

public final class HomeActivityAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final HomeViewModel viewModel;

    public HomeActivityAction(HomeViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public kotlin.Unit invoke(BaseActivity obj) {
        BaseActivity activity = (BaseActivity)obj;
        // The bit is set even when the activity is null. Navigation and the refresh both need an
        // activity, so both are skipped when there isn't one.
        viewModel.booleanHelper.setBitValue(true, 23);
        if (activity != null) {
            FeatureRouter.navigate(FeatureRouter.INSTANCE, 52, activity, null, null, 12);
            viewModel.refresh(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
