/*
 * Base for list item delegates that are each tied to one layout. The layout resource id also
 * serves as the view type, so a delegate inflates a view holder only for its own type and returns
 * null for any other type. Subclasses supply holder creation, binding and the view type for a
 * given item.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewDelegate {
    public final int layoutRes;

    public final RecyclerView.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        Integer type = this.matchViewType(viewType);
        RecyclerView.ViewHolder holder;
        if(type != null) {
            int layout = type;
            // Inflating with attachToRoot false applies the parent's layout params but leaves
            // attaching the view to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            holder = this.createViewHolder(view);
        } else {
            holder = null;
        }

        return holder;
    }

    public abstract RecyclerView.ViewHolder createViewHolder(View view);

    public abstract boolean bindViewHolder(RecyclerView.ViewHolder holder, Object item);

    public abstract Integer getViewType(Object item);

    // The view type doubles as the layout resource to inflate
    public Integer matchViewType(int viewType) {
        return this.layoutRes == viewType ? viewType : null;
    }

    public ItemViewDelegate(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
