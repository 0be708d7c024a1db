/*
 * Opens the feature bound to a favourite-app tile when it is clicked.
 */
package app.ui.adapter;

import android.view.View;

import app.navigation2.FeatureRouter;
import in.velmevia.besuccessful.other.FEATURES;
import kotlin.jvm.internal.Intrinsics;

public final class FavAppClickListener implements View.OnClickListener
{
    public final FavAppViewHolder holder;
    public final FavAppDelegate delegate;

    public FavAppClickListener(FavAppViewHolder favAppViewHolder, FavAppDelegate favAppDelegate) {
        this.holder = favAppViewHolder;
        this.delegate = favAppDelegate;
    }

    @Override
    public final void onClick(View view) {
        // Reads the feature from the holder's item view at click time rather than capturing it, so
        // a reused holder routes to the feature of its latest bind. A missing or non-FEATURES tag
        // is ignored.
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        Object tag = itemView.getTag();
        if (!(tag instanceof FEATURES)) {
            tag = null;
        }
        FEATURES features = (FEATURES) tag;
        if (features != null) {
            FeatureRouter.navigate$default(FeatureRouter.INSTANCE, features.getIntentCode(), delegate.activity, features, null, 8);
        }
    }
}
