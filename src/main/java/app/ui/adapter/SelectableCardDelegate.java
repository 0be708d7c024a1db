/*
 * Binds selectable cards from IconTextContentModel. The shared component binding runs first, and
 * then the heading, icon and small icon get an activated state while the card gets a fill or
 * border background. Activation needs the item to be both clickable and expanded, but the
 * background depends on expansion alone.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.IconTextContentModel;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class SelectableCardDelegate extends ComponentController<SelectableViewHolder, IconTextContentModel> {

    public SelectableCardDelegate(BaseActivity activity) {
        super(activity, R.layout.component_selectable_layout_1);
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        if (!(holder instanceof SelectableViewHolder) || !(model instanceof IconTextContentModel)) return false;
        IconTextContentModel item = (IconTextContentModel) model;
        SelectableViewHolder vh = (SelectableViewHolder) holder;
        bindComponent(vh, item);
        TextView textView = vh.binding.heading;
        // Example: clickable false with expanded true leaves all three views not activated but
        // still gives the fill background; clickable true with expanded false gives the border
        // background and no activation.
        textView.setActivated(item.getClickable() && item.getExpanded());
        ImageView imageView = vh.binding.icon;
        imageView.setActivated(item.getClickable() && item.getExpanded());
        ImageView imageView2 = vh.binding.smallIcon;
        imageView2.setActivated(item.getClickable() && item.getExpanded());
        vh.binding.parentCardView.setBackgroundResource(item.getExpanded() ? item.getFillBackgroundRes() : item.getBorderBackgroundRes());
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new SelectableViewHolder(view);
    }

    @Override
    public Integer getViewType(Object model) {
        if (!(model instanceof IconTextContentModel)) return null;
        return Integer.valueOf(layoutRes);
    }
}
