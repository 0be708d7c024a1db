/*
 * Shows a fixed bottom-corner card layout for each DividerItem in a delegate-based list. The view
 * needs no data, so binding only checks the types, and the layout resource id doubles as the view
 * type.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.DividerItem;
import app.ui.base.ItemViewDelegate;
import in.goodapp.productivity.R;

public final class BottomCornerCardDelegate extends ItemViewDelegate {

    /**
     * Shared instance; the public constructor still allows separate instances.
     */
    public static final BottomCornerCardDelegate instance = new BottomCornerCardDelegate();

    public BottomCornerCardDelegate() {
        super(R.layout.bottom_corner_card);
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        if (!(holder instanceof SpaceHolder) || !(model instanceof DividerItem)) return false;
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new SpaceHolder(view);
    }

    @Override
    public Integer getViewType(Object model) {
        if (!(model instanceof DividerItem)) return null;
        return Integer.valueOf(layoutRes);
    }
}
