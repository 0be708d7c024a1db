/*
 * Binds RichCardItem models into SubheadingViewHolder rows using one of seven component layouts,
 * and each layout resource id also serves as the RecyclerView view type. getViewType maps an
 * item's layoutType to a layout id through layoutResFor, matchViewType accepts the ids in
 * layoutIds, and createViewHolder builds the holder for such a view. bindViewHolder first fills
 * the shared component parts, then the subheading, an optional call-to-action button whose clicks
 * go through ItemClickForwarder, and an optional Lottie icon.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.base.CoroutineUtils;
import app.model.ContentPosition;
import app.model.LayoutType;
import app.model.RichCardItem;

import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ComponentOneItem extends ComponentController<SubheadingViewHolder, RichCardItem> {

	public static final Companion Companion = new Companion(null);
	/**
	 * Holds every id that layoutResFor can return, so matchViewType recognises each view type that
	 * getViewType produces.
	 */
	public static final Set<Integer> layoutIds;

	static {
		layoutIds = kotlin.collections.SetsKt.setOf(new Integer[]{
			in.goodapp.productivity.R.layout.component_1_layout_1,
			in.goodapp.productivity.R.layout.component_1_layout_2,
			in.goodapp.productivity.R.layout.component_1_layout_3,
			in.goodapp.productivity.R.layout.component_1_layout_4,
			in.goodapp.productivity.R.layout.component_1_layout_5,
			in.goodapp.productivity.R.layout.component_1_layout_5_mid,
			in.goodapp.productivity.R.layout.component_1_layout_6
		});
	}

	// Bit 1 of defaultsMask selects the default layout type.
	/** With the default layout, LAYOUT_1. */
	public ComponentOneItem(BaseActivity activity) {
		this(activity, null, 2);
	}

	public ComponentOneItem(BaseActivity activity, LayoutType layout, int defaultsMask) {
		// When bit 1 is clear, layout must be non-null because layoutResFor calls ordinal() on it;
		// with mask 2 any layout argument is ignored.
		super(activity, layoutResFor((defaultsMask & 2) != 0 ? LayoutType.LAYOUT_1 : layout));
	}

	/**
	 * Ordinals 1 to 6 select layouts 2, 3, 4, 5, 5_mid and 6, while ordinal 0 and any other value
	 * fall back to layout 1.
	 */
	private static final int layoutResFor(LayoutType layoutType) {
		switch (layoutType.ordinal()) {
			case 1:
				return in.goodapp.productivity.R.layout.component_1_layout_2;
			case 2:
				return in.goodapp.productivity.R.layout.component_1_layout_3;
			case 3:
				return in.goodapp.productivity.R.layout.component_1_layout_4;
			case 4:
				return in.goodapp.productivity.R.layout.component_1_layout_5;
			case 5:
				return in.goodapp.productivity.R.layout.component_1_layout_5_mid;
			case 6:
				return in.goodapp.productivity.R.layout.component_1_layout_6;
			default:
				return in.goodapp.productivity.R.layout.component_1_layout_1;
		}
	}

	@Override
	public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
		// Returning false leaves the holder untouched when this delegate is handed a holder or
		// model of another type.
		if (!(holder instanceof SubheadingViewHolder) || !(model instanceof RichCardItem)) {
			return false;
		}
		RichCardItem item = (RichCardItem) model;
		SubheadingViewHolder holder2 = (SubheadingViewHolder) holder;
		bindComponent(holder2, item);
		TextView subheading = holder2.subheading;
		// The activated state marks the attention-gradient presentation, here and again on the
		// button below.
		subheading.setActivated(item.presentation == ContentPosition.ATTENTION_GRADIENT);
		boolean enabled = item.enabled;
		int index = item.index;
		String subheadingStr = item.getSubheadingStr();
		int visibility;
		// The subheading is hidden (View.GONE) only when there is neither a string nor a nonzero
		// index. For example, index 0 with "" hides it, index 0 with "Hi" shows the string, and a
		// nonzero index with "" shows the text resource taken from the index.
		if (index == 0 && subheadingStr.length() == 0) {
			visibility = 8;
		} else {
			if (subheadingStr.length() > 0) {
				// Enabled items get styled text through CoroutineUtils, while disabled ones get
				// the string as plain text.
				if (enabled) {
					CoroutineUtils.setStyledText(subheading, subheadingStr);
				} else {
					subheading.setText(subheadingStr);
				}
			} else {
				CoroutineUtils.setTextResource(subheading, index);
			}
			visibility = 0;
		}
		subheading.setVisibility(visibility);
		Button ctaButton = holder2.ctaButton;
		// Only some layouts have a cta view, so the holder's button may be null.
		if (ctaButton != null) {
			// columns is used as the button's string resource id, and a value of 0 keeps the
			// button hidden.
			int text = item.columns;
			int ctaVisibility = 8;
			if (text != 0) {
				// The item goes into the button's tag, and ItemClickForwarder passes the clicked
				// view on to handleClick2.
				ctaButton.setTag(item);
				ctaButton.setActivated(item.presentation == ContentPosition.ATTENTION_GRADIENT);
				ctaButton.setText(text);
				ctaButton.setOnClickListener(new ItemClickForwarder(this));
				ctaVisibility = 0;
			}
			ctaButton.setVisibility(ctaVisibility);
		}
		// The animation is set and the icon shown only when the icon view is a LottieAnimationView
		// and the item names a non-empty animation. Otherwise the icon's visibility is not changed
		// here.
		if ((holder2.icon instanceof LottieAnimationView) && item.lottie.length() > 0) {
			((LottieAnimationView) holder2.icon).setScale(item.scale);
			((LottieAnimationView) holder2.icon).setAnimation(item.lottie);
			holder2.icon.setVisibility(0);
		}
		return true;
	}

	@Override
	public Integer matchViewType(int integer) {
		// Returns the id itself for a known layout and null for any other view type.
		if (ComponentOneItem.layoutIds.contains(Integer.valueOf(integer))) {
			return Integer.valueOf(integer);
		}
		return null;
	}

	@Override
	public Integer getViewType(Object model) {
		RichCardItem subheadingItem = model instanceof RichCardItem ? (RichCardItem) model : null;
		if (subheadingItem == null) {
			return null;
		}
		// The view type is the layout id; for example, an item whose layoutType has ordinal 2 gets
		// component_1_layout_3.
		return layoutResFor(subheadingItem.layoutType);
	}

	@Override
	public SubheadingViewHolder createViewHolder(View view) {
		return new SubheadingViewHolder(view);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
