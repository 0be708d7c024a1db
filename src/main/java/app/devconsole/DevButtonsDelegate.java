/*
 * List delegate that claims only DevButtonsHeader items. For them getViewType returns the
 * inherited layoutRes, which the constructor sets from dev_buttons_sample_layout, and
 * createViewHolder wraps the view it is given in a SpaceHolder. bindViewHolder changes nothing and
 * only reports true; any other item gets a null view type and false.
 */
package app.devconsole;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SpaceHolder;
import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;

public final class DevButtonsDelegate extends ItemViewDelegate {

    @Override
    public Integer getViewType(Object dataItem) {
        return dataItem instanceof DevButtonsHeader ? Integer.valueOf(layoutRes) : null;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new SpaceHolder(view);
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder itemViewHolder, Object dataItem) {
        return dataItem instanceof DevButtonsHeader;
    }

    public DevButtonsDelegate() {
        super(R.layout.dev_buttons_sample_layout);
    }
}
