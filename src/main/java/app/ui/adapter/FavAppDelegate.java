/*
 * Binds favourite-app tiles for FEATURES models in a recycler list. Binding stores the feature as
 * the item view's tag and fills the heading and icon. Creating a holder attaches a
 * FavAppClickListener that later reads that tag and routes through the activity kept here. A tile
 * tapped before any bind therefore does nothing.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewDelegate;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import kotlin.jvm.internal.Intrinsics;

public final class FavAppDelegate extends ItemViewDelegate
{
    /**
     * Held for the click listener, which passes it to FeatureRouter.navigate$default along with
     * the feature.
     */
    public final BaseActivity activity;

    public FavAppDelegate(BaseActivity activity) {
        super(R.layout.component_item_fav_app);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        if (!(holder instanceof FavAppViewHolder) || !(model instanceof FEATURES))
            return false;
        FEATURES features = (FEATURES) model;
        FavAppViewHolder favAppViewHolder = (FavAppViewHolder) holder;
        View itemView = favAppViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The tag must be set on every bind, because holders are reused and the listener has no
        // other way to learn the current feature.
        itemView.setTag(features);
        favAppViewHolder.binding.heading.setText(features.getHeading());
        favAppViewHolder.binding.icon.setImageResource(features.getShortcutIcon());
        return true;
    }

    /**
     * The click listener reads the feature that was stored as the item view's tag.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FavAppViewHolder favAppViewHolder = new FavAppViewHolder(view);
        // One listener is attached per holder when it is created, not per bind, so it stays valid
        // across every item the holder later shows.
        view.setOnClickListener(new FavAppClickListener(favAppViewHolder, this));
        return favAppViewHolder;
    }

    @Override
    public Integer getViewType(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model instanceof FEATURES ? Integer.valueOf(this.layoutRes) : null;
    }
}
