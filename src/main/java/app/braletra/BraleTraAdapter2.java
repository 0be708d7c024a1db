/*
 * Draws the usage report's rows into phone_usage_tuple and its top and bottom edge markers into
 * phone_usage_list_edge, as one item-view delegate. getViewType maps an item to one of the two
 * layout ids, matchViewType accepts those ids back as view types, and bindViewHolder fills only
 * row items.
 */
package app.braletra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * Draws the report's rows (BraleTraItem: icon, title, second line and time) and the blank edges
 * (ListTopItem, ListBottomItem) that frame them.
 */
public final class BraleTraAdapter2 extends ItemViewDelegate {
    public final BaseActivity activity;

    public BraleTraAdapter2(BaseActivity activity) {
        super(R.layout.phone_usage_tuple);
        this.activity = activity;
    }

    @Override
    public Integer matchViewType(int viewType) {
        // The layout ids serve as the view types themselves; any other type gives null.
        return viewType == layoutRes || viewType == R.layout.phone_usage_list_edge ? viewType : null;
    }

    @Override
    public Integer getViewType(Object item) {
        if (item instanceof BraleTraItem) {
            return layoutRes;
        }
        return item == ListTopItem.INSTANCE || item == ListBottomItem.INSTANCE ? R.layout.phone_usage_list_edge : null;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        // Both layouts share one holder that keeps no view references, so binding looks the views
        // up each time.
        return new EmptyViewHolder(view);
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        if (!(holder instanceof EmptyViewHolder)) {
            return false;
        }
        if (item == ListTopItem.INSTANCE || item == ListBottomItem.INSTANCE) {
            // Edge items have nothing to fill and count as bound.
            return true;
        }
        if (!(item instanceof BraleTraItem)) {
            return false;
        }
        BraleTraItem row = (BraleTraItem) item;
        View view = holder.itemView;
        ImageView icon = view.findViewById(R.id.usage_icon);
        // A non-zero iconRes (lock and unlock rows) replaces the app icon.
        if (row.getIconRes() != 0) {
            icon.setImageResource(row.getIconRes());
        } else {
            icon.setImageDrawable(row.getIcon());
        }
        ((TextView) view.findViewById(R.id.usage_title)).setText(row.getTitle());
        ((TextView) view.findViewById(R.id.usage_subtitle)).setText(row.getSubtitle());
        TextView time = view.findViewById(R.id.usage_time);
        time.setText(row.getTime());
        // A total row's empty time hides the time view. Both branches set visibility because a
        // recycled view may still be hidden from an earlier total row.
        time.setVisibility(row.getTime().isEmpty() ? View.GONE : View.VISIBLE);
        return true;
    }
}
