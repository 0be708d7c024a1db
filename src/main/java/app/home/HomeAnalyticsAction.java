/*
 * Action that opens a fixed destination through FeatureRouter, passing intent code 66. It fetches
 * the home fragment's base activity at the moment the action runs.
 */
package app.home;

import app.navigation2.FeatureRouter;
import in.velmevia.besuccessful.ui.home.HomeFragment;

public final class HomeAnalyticsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public HomeAnalyticsAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FeatureRouter.navigate$default(FeatureRouter.INSTANCE, 66, this.fragment.getBaseActivity(), null, null, 12);
        return kotlin.Unit.INSTANCE;
    }
}
