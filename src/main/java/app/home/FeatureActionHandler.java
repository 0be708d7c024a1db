/*
 * Click handler for feature grid items. When an item carries its own mainCta, that function runs
 * with the captured activity. Otherwise FeatureRouter navigates using the item's intentCode.
 */
package app.home;

import in.velmevia.besuccessful.activity.BaseActivity;

import app.model.FeatureGridItem1ContentModel;
import app.navigation2.FeatureRouter;

public final class FeatureActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FavoriteFeaturesAdapter adapter;
    public final BaseActivity activity;

    public FeatureActionHandler(FavoriteFeaturesAdapter adapter, BaseActivity activity) {
        super(1);
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        FeatureGridItem1ContentModel it = (FeatureGridItem1ContentModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> mainCta = it.mainCta;
        if (mainCta != null) {
            mainCta.invoke(this.activity);
        } else {
            // This fallback takes its activity from the adapter, while the mainCta path uses the
            // activity captured in this handler.
            FeatureRouter.navigate$default(FeatureRouter.INSTANCE, it.intentCode, this.adapter.activity, null, null, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
