/*
 * Renders a model holding a list of items as one horizontal row, filling the row's LinearLayout
 * with views built by the child delegates given to the constructor. getViewType records each
 * nonzero spanCount it returns in selectedViewTypes, and matchViewType answers only for recorded
 * types, so a model must pass through getViewType before a holder of its type can be matched.
 * Items that no child delegate claims are shown with an error tuple layout.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HorizontalScrollViewContentModel;
import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CompositeItemViewDelegate extends ItemViewDelegate {
	public final ItemViewDelegate[] controllers;
	/**
	 * Grows for the delegate's lifetime; as a LinkedHashSet it keeps insertion order and holds
	 * each span count once, however often it is seen.
	 */
	public final Set<Integer> selectedViewTypes;

	public CompositeItemViewDelegate(ItemViewDelegate... controllers) {
		super(R.layout.component_horizontal_scrollview);
		this.controllers = controllers;
		this.selectedViewTypes = new LinkedHashSet<>();
	}

	@Override
	public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
		if (holder instanceof CardContentViewHolder) {
			if (model instanceof HorizontalScrollViewContentModel) {
				HorizontalScrollViewContentModel item = (HorizontalScrollViewContentModel)
						model;
				CardContentViewHolder holder2 = (CardContentViewHolder) holder;
				LinearLayout content = holder2.content;
				// Content already filled for this model is reused unless the model is flagged expanded.
				// This skips re-inflating children on every bind.
				if (content.getChildCount() != 0 && !item.expanded && content.getTag() == item) {
					return true;
				}

				// Earlier children are dropped so each full bind rebuilds the row from item.items,
				// in list order.
				holder2.content.removeAllViewsInLayout();
				for (Object obj: item.items) {
					boolean isValid2 = false;

					// Delegates are tried in array order, so when several claim the same item the
					// earliest one wins.
					for (ItemViewDelegate handler : this.controllers) {
						Integer viewType = handler.getViewType(obj);
						if (viewType != null) {
							// The first delegate that knows the item takes it, even if it inflates nothing
							isValid2 = true;
							LinearLayout content2 = holder2.content;
							RecyclerView.ViewHolder instance = handler.inflateViewHolder(content2, viewType);
							if (instance != null) {
								handler.bindViewHolder(instance, obj);
								holder2.content.addView(instance.itemView);
							}
							break;
						}
					}
					// No delegate returned a view type, so an error row stands in for the item; it
					// is inflated with attachToRoot false and then added explicitly.
					if (!isValid2) {
						LinearLayout content3 = holder2.content;
						LayoutInflater instance3 = LayoutInflater.from(content3.getContext());
						LinearLayout content4 = holder2.content;
						int some_error_tuple_layout = R.layout.some_error_tuple_layout;
						content4.addView(instance3.inflate(some_error_tuple_layout, holder2
								.content, false));
					}
				}
				View heading = holder2.heading;
				heading.setVisibility(View.GONE);
				// Clearing expanded and tagging the row with this model lets the early return
				// above skip the next bind of the same model.
				item.expanded = false;
				content.setTag(item);
				return true;
			}
		}
		return false;
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View view) {
		return new CardContentViewHolder(view);
	}

	/**
	 * Returns this layout for the view types handed out by getViewType
	 */
	@Override
	public Integer matchViewType(int viewType) {
		return (selectedViewTypes.contains(viewType)? layoutRes : null);
	}

	@Override
	public Integer getViewType(Object model) {
		HorizontalScrollViewContentModel item = !(model instanceof HorizontalScrollViewContentModel)? null : (HorizontalScrollViewContentModel) model;
		// A non-matching model or a spanCount of 0 yields null; for example, spanCount 3 returns 3
		// and records 3 in selectedViewTypes.
		Integer valid = (item != null) && (item.spanCount != 0)? item.spanCount : null;
		if (valid != null) selectedViewTypes.add(valid);
		return valid;
	}
}
