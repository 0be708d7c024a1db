/*
 * Shows DividerItem2 models as the top_corner_card layout in a SpaceHolder; binding sets no data
 * and only reports whether the holder and model types match. INSTANCE offers a shared delegate,
 * though the public constructor still allows other instances.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.DividerItem2;
import app.ui.base.ItemViewDelegate;

public final class TopCornerCardItem extends ItemViewDelegate {

	public static final TopCornerCardItem INSTANCE = new TopCornerCardItem();

	public TopCornerCardItem() {
		super(in.goodapp.productivity.R.layout.top_corner_card);
	}

	@Override
	public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
		if (!(holder instanceof SpaceHolder) || !(model instanceof DividerItem2)) {
			return false;
		}
		DividerItem2 item = (DividerItem2) model;
		SpaceHolder holder2 = (SpaceHolder) holder;
		return true;
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View itemView) {
		return new SpaceHolder(itemView);
	}

	@Override
	public Integer getViewType(Object model) {
		if (!(model instanceof DividerItem2)) {
			return null;
		}
		// Every DividerItem2 maps to this one layout, so the layout id is the view type.
		return Integer.valueOf(layoutRes);
	}
}
