/*
 * Binds a card that lists favourite features in a three-column grid and forwards taps on the card
 * along with the bound feature list. Each bind builds a fresh FeatureAdapter with a
 * FavAppDelegate, submits the model's features and stores that list as the item view's tag. The
 * click listener made in createViewHolder reads the tag only when tapped, so it reports the list
 * from the latest bind.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Delegate to show the card with the favourite features in a grid
 */
public final class FavFeaturesDelegate extends ItemViewDelegate {
	public final BaseActivity activity;
	public final Function1<List<? extends FEATURES>, Unit> listener;

	public FavFeaturesDelegate(BaseActivity activity, Function1<? super List<? extends FEATURES>, Unit> listener) {
		super(R.layout.component_fav_features_card);
		this.activity = activity;
		this.listener = (Function1<List<? extends FEATURES>, Unit>) listener;
	}

	@Override
	public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
		boolean valid;
		if (holder instanceof FavFeaturesCardViewHolder && model instanceof FavFeaturesModel) {
			valid = true;
			FavFeaturesModel item = (FavFeaturesModel) model;
			FavFeaturesCardViewHolder views = (FavFeaturesCardViewHolder) holder;
			// The second constructor argument is left to its default (mask 2)
			FeatureAdapter adapter = new FeatureAdapter(activity, null, 2);
			adapter.addControllers(new FavAppDelegate(adapter.activity));
			adapter.submitList(item.features);
			final View subheading = views.binding.subheading;
			// The subheading shows only when there are no features; an empty list makes it
			// visible, any non-empty list hides it.
			subheading.setVisibility(item.features.isEmpty() ? View.VISIBLE : View.GONE);
			final RecyclerView gridView = views.binding.grid;
			// Layout manager and adapter are replaced on every bind, so a recycled holder does not
			// keep the grid of an earlier model.
			gridView.setLayoutManager(new GridLayoutManager(activity, 3));
			final RecyclerView gridView2 = views.binding.grid;
			gridView2.setAdapter(adapter);
			View itemView = views.itemView;
			itemView.setTag(item.features);
		} else {
			valid = false;
		}
		return valid;
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View view) {
		final FavFeaturesCardViewHolder cardHolder = new FavFeaturesCardViewHolder(view);
		final Function1<List<? extends FEATURES>, Unit> listener = this.listener;
		View.OnClickListener clickListener = v -> {
			List empty = EmptyList.INSTANCE;
			View itemView = cardHolder.itemView;
			Object tag = itemView.getTag();
			// A missing or non-list tag, as before the first bind, falls back to an empty list, so
			// the listener is never given null.
			List list = (List) (tag instanceof List? tag : null);
			if (list == null) list = empty;

			listener.invoke(list);
		};
		// Root and subheading share one listener, so a tap on either reports the same list.
		cardHolder.binding.root.setOnClickListener(clickListener);
		cardHolder.binding.subheading.setOnClickListener(clickListener);
		return cardHolder;
	}

	@Override
	public Integer getViewType(Object model) {
		// The layout resource doubles as the view type for every FavFeaturesModel.
		return model instanceof FavFeaturesModel? layoutRes : null;
	}
}
