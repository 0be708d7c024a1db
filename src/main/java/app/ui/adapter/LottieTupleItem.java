/*
 * Binds LottieItem models to LottieViewHolder rows in one of two layouts, using the layout
 * resource id as the view type. getViewType maps the item's layoutType through layoutResFor, and
 * matchViewType accepts only the two ids in layoutIds. bindViewHolder configures and starts the
 * item's animation the first time a given view is bound.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.base.CoroutineUtils;
import app.model.LayoutType;
import app.model.LottieItem;
import app.ui.base.ItemViewDelegate;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LottieTupleItem extends ItemViewDelegate {

	public static final Companion Companion = new Companion(null);
	public static final Integer[] layoutIds;

	static {
		layoutIds = new Integer[]{
			in.goodapp.productivity.R.layout.item_tuple_lottie_layout,
			in.goodapp.productivity.R.layout.item_tuple_lottie_layout_accent_filter};
	}

	// Bit 0 of defaultsMask selects the default layout type.
	/** With the default layout, LAYOUT_1. */
	public LottieTupleItem() {
		this(null, 1);
	}

	public LottieTupleItem(LayoutType layout, int defaultsMask) {
		// layout must be non-null when bit 0 is clear, since layoutResFor calls ordinal() on it;
		// the no-argument constructor passes mask 1 and so never hits that case.
		super(layoutResFor((defaultsMask & 1) != 0 ? LayoutType.LAYOUT_1 : layout));
	}

	private static final int layoutResFor(LayoutType layoutType) {
		// Ordinal 1 selects the plain layout, and every other ordinal selects the accent-filter
		// layout.
		return layoutType.ordinal() != 1
				? in.goodapp.productivity.R.layout.item_tuple_lottie_layout_accent_filter
				: in.goodapp.productivity.R.layout.item_tuple_lottie_layout;
	}

	@Override
	public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
		if (!(holder instanceof LottieViewHolder) || !(model instanceof LottieItem)) {
			return false;
		}
		LottieItem item = (LottieItem) model;
		LottieViewHolder holder2 = (LottieViewHolder) holder;
		View itemView = holder2.itemView;
		// Setup runs only while the item view has no tag. The first item bound becomes the tag, so
		// later binds of that view leave its animation as it is.
		if (itemView.getTag() == null) {
			itemView.setTag(item);
			LottieAnimationView lottie = holder2.lottie;
			lottie.setAnimation(item.jsonFile);
			lottie.setScale(item.scale);
			lottie.setRepeatMode(1);
			lottie.setRepeatCount(item.repeatCount);
			lottie.playAnimation();
		}
		return true;
	}

	@Override
	public Integer matchViewType(int integer) {
		// Does a linear search of the two-element array for the given view type.
		if (CoroutineUtils.arrayContains(LottieTupleItem.layoutIds, Integer.valueOf(integer))) {
			return Integer.valueOf(integer);
		}
		return null;
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View view) {
		return new LottieViewHolder(view);
	}

	@Override
	public Integer getViewType(Object model) {
		if (!(model instanceof LottieItem)) {
			return null;
		}
		return layoutResFor(((LottieItem) model).layoutType);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
