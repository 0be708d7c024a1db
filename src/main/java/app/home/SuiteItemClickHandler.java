/*
 * Routes a tapped suite item to its feature: only FeatureGridItem1ContentModel items carry an
 * intentCode, which FeatureRouter receives along with an activity; any other ModeItem is ignored.
 */
package app.home;

import app.model.FeatureGridItem1ContentModel;
import app.model.ModeItem;
import app.navigation2.FeatureRouter;
import app.ui.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuiteItemClickHandler extends Lambda<Unit> implements Function1<ModeItem, Unit> {
    public final SuiteItemsCallback parent;

    public SuiteItemClickHandler(SuiteItemsCallback callback) {
        super(1);
        this.parent = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ModeItem modeItem) {
        Intrinsics.checkNotNullParameter(modeItem, "it");
        if (modeItem instanceof FeatureGridItem1ContentModel) {
            FeatureRouter featureRouter = FeatureRouter.INSTANCE;
            int intentCode = ((FeatureGridItem1ContentModel) modeItem).intentCode;
            // The fragment is read from the parent SuiteItemsCallback at tap time, so the handler
            // keeps no activity reference of its own.
            BaseFragment baseFragment = this.parent.fragment;
            FeatureRouter.navigate$default(featureRouter, intentCode, baseFragment.getBaseActivity(), null, null, 12);
        }
        return Unit.INSTANCE;
    }
}
