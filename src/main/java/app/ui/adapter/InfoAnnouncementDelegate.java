/*
 * Binds info announcement cards from ComponentInfoContentModel. The shared component binding from
 * ComponentController runs first, and then the subheading is styled and filled here. The activated
 * state marks the ATTENTION_GRADIENT position, and the text comes from a string, from a string
 * resource, or the subheading is hidden.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.model.ComponentInfoContentModel;
import app.model.ContentPosition;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class InfoAnnouncementDelegate extends ComponentController<SubheadingViewHolder, ComponentInfoContentModel> {

    public InfoAnnouncementDelegate(BaseActivity activity) {
        super(activity, R.layout.component_info_announcement);
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        if (!(holder instanceof SubheadingViewHolder) || !(model instanceof ComponentInfoContentModel)) return false;
        ComponentInfoContentModel item = (ComponentInfoContentModel) model;
        SubheadingViewHolder vh = (SubheadingViewHolder) holder;
        bindComponent(vh, item);
        // Set to false for every other position, so a recycled view that last showed an attention
        // item does not keep the activated state.
        vh.subheading.setActivated(item.getContentPosition() == ContentPosition.ATTENTION_GRADIENT);
        TextView subheadingTV = vh.subheading;
        // getCount() is used as the string resource id, and 0 means none. Example: count 0 with
        // subheading "" gives GONE, and count 0 with "New" shows "New".
        int subheadingRes = item.getCount();
        String subheadingStr = item.getSubheadingStr();
        // The string wins over the resource; with neither the subheading is hidden.
        int visibility = View.VISIBLE;
        if (subheadingRes == 0 && subheadingStr.length() == 0) {
            visibility = View.GONE;
        } else if (subheadingStr.length() > 0) {
            CoroutineUtils.applyText(subheadingTV, subheadingStr);
        } else {
            CoroutineUtils.applyTextRes(subheadingTV, subheadingRes);
        }
        subheadingTV.setVisibility(visibility);
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new SubheadingViewHolder(view);
    }

    @Override
    public Integer getViewType(Object model) {
        // A null return reports that this delegate does not handle the model.
        if (!(model instanceof ComponentInfoContentModel)) return null;
        return layoutRes;
    }
}
