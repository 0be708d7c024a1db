/*
 * Binds a checkable grid tile in a recycler list for ComponentCheckable0ContentModel items.
 * getViewType picks the layout for such models, createViewHolder wraps the inflated view in a
 * CheckableGridHolder, and bindViewHolder copies the model's checked state, heading and icon into
 * that holder's binding.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ComponentCheckable0ContentModel;
import app.ui.base.ItemViewDelegate;
import in.goodapp.productivity.R;
import kotlin.jvm.internal.Intrinsics;

public final class AppPickerDelegate extends ItemViewDelegate
{
    public AppPickerDelegate() {
        super(R.layout.component_checkable_grid_layout_1);
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        // Returns false without touching any view when either the holder or the model is of
        // another type, so a mismatched pair is reported instead of being cast.
        if (!(holder instanceof CheckableGridHolder) || !(model instanceof ComponentCheckable0ContentModel))
            return false;
        ComponentCheckable0ContentModel content = (ComponentCheckable0ContentModel) model;
        CheckableGridHolder gridHolder = (CheckableGridHolder) holder;
        LinearLayout tuple = gridHolder.binding.appPickerTuple;
        Intrinsics.checkNotNullExpressionValue(tuple, "views.appPickerTuple");
        // Activation is set from checked on every bind, true or false, so a reused holder does not
        // keep the previous item's state.
        tuple.setActivated(content.checked);
        // An empty heading falls back to the model's position value.
        if (content.heading.length() > 0) {
            TextView textView = gridHolder.binding.heading;
            Intrinsics.checkNotNullExpressionValue(textView, "views.heading");
            textView.setText(content.heading);
        }
        else
            gridHolder.binding.heading.setText(content.position);
        gridHolder.binding.icon.setImageResource(content.viewType);
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new CheckableGridHolder(view);
    }

    @Override
    public Integer getViewType(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model instanceof ComponentCheckable0ContentModel ? Integer.valueOf(this.layoutRes) : null;
    }
}
