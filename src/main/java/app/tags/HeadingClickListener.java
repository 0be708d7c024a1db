/*
 * Handles taps on a feature heading by reading the slide bound to the holder's view and routing
 * through FeatureRouter.
 */
package app.tags;

import android.view.View;

import app.model.TextSlide;
import app.navigation2.FeatureRouter;

public final class HeadingClickListener implements View.OnClickListener {
    public final HeadingViewHolder holder;
    public final FeatureHeadingAdapter adapter;

    public HeadingClickListener(HeadingViewHolder headingViewHolder, FeatureHeadingAdapter featureHeadingAdapter) {
        this.holder = headingViewHolder;
        this.adapter = featureHeadingAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i;
        View view2 = this.holder.itemView;
        Object tag = view2.getTag();
        if (!(tag instanceof TextSlide)) {
            tag = null;
        }
        TextSlide textSlide = (TextSlide) tag;
        // A missing tag, a tag that is not a TextSlide, or a maxLines of 0 makes the tap do
        // nothing; otherwise maxLines is passed to FeatureRouter.navigate along with the adapter's
        // activity.
        if (textSlide != null && (i = textSlide.maxLines) != 0) {
            FeatureRouter.navigate$default(FeatureRouter.INSTANCE, i, this.adapter.activity, null, null, 12);
        }
    }
}
