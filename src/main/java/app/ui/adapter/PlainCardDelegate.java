/*
 * Renders ActionSlide items with the plain icon card layout. All field binding goes through
 * bindComponent, and this class only checks types, creates PlainIconViewHolder and reports the
 * layout id as the view type.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ActionSlide;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class PlainCardDelegate extends ComponentController<PlainIconViewHolder, ActionSlide> {

    public PlainCardDelegate(BaseActivity activity) {
        super(activity, R.layout.component_0_layout_1);
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        // Both checks are needed because the casts below would fail on any other pair; a false
        // return reports that nothing was bound.
        if (!(holder instanceof PlainIconViewHolder) || !(model instanceof ActionSlide)) return false;
        bindComponent((PlainIconViewHolder) holder, (ActionSlide) model);
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new PlainIconViewHolder(view);
    }

    @Override
    public Integer getViewType(Object model) {
        if (!(model instanceof ActionSlide)) return null;
        return Integer.valueOf(layoutRes);
    }
}
