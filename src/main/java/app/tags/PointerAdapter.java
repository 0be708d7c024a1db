/*
 * Renders GridContentModel items with a single layout, setting the label's four relative drawables
 * and its gravity from the model.
 */
package app.tags;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.GridContentModel;
import app.model.TextSlide;
import app.ui.adapter.BaseTextDelegate;

import in.goodapp.productivity.R;

public final class PointerAdapter extends BaseTextDelegate<HeadingViewHolder, TextSlide> {
    public PointerAdapter() {
        super(R.layout.feature_pointer_layout);
    }

    @Override // app.ui.adapter.BaseTextDelegate
    public boolean bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        boolean z = false;
        if ((viewHolder instanceof PointerViewHolder) && (obj instanceof GridContentModel)) {
            PointerViewHolder pointerViewHolder = (PointerViewHolder) viewHolder;
            bindModel(pointerViewHolder, (GridContentModel) obj);
            TextView textView = pointerViewHolder.label;
            GridContentModel gridContentModel = (GridContentModel) obj;
            // The model's fields map in order to the start, top, end and bottom drawable
            // resources; Android treats 0 as no drawable for that side.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(gridContentModel.rows, gridContentModel.padding, gridContentModel.spacing, gridContentModel.offset);
            // columns is applied directly as a Gravity value.
            pointerViewHolder.label.setGravity(gridContentModel.columns);
            z = true;
        }
        return z;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new PointerViewHolder(view);
    }

    @Override
    public Integer getViewType(Object obj) {
        if (obj instanceof GridContentModel) {
            // Every GridContentModel maps to the one layout passed to the constructor; anything
            // else returns null.
            return Integer.valueOf(this.layoutRes);
        }
        return null;
    }
}
