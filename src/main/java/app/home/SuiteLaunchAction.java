/*
 * No-argument action that opens one fixed feature route through FeatureRouter from the
 * productivity suite fragment's activity.
 */
package app.home;

import app.navigation2.FeatureRouter;
import app.ui.base.BaseFragment;
import in.velmevia.besuccessful.ui.home.ProductivitySuiteFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuiteLaunchAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProductivitySuiteFragment fragment;

    public SuiteLaunchAction(ProductivitySuiteFragment productivitySuiteFragment) {
        super(0);
        this.fragment = productivitySuiteFragment;
    }

    @Override
    public Unit invoke() {
        FeatureRouter featureRouter = FeatureRouter.INSTANCE;
        BaseFragment baseFragment = this.fragment;
        // The route code is fixed here, unlike SuiteItemClickHandler, which reads it from the
        // tapped model.
        FeatureRouter.navigate$default(featureRouter, 55, baseFragment.getBaseActivity(), null, null, 12);
        return Unit.INSTANCE;
    }
}
