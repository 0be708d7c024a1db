/*
 * Shows a QA button for each QAButtonModel, setting its text resource and state set from the
 * model. The model is kept as the button's tag, and the single click listener attached at holder
 * creation reads it back. Rebinding a recycled holder therefore changes what a click does without
 * adding listeners.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewDelegate;
import in.goodapp.productivity.R;

public final class QAButtonDelegate extends ItemViewDelegate {

    public QAButtonDelegate() {
        super(R.layout.component_qa_button);
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        if (!(holder instanceof QAButtonViewHolder) || !(model instanceof QAButtonModel)) return false;

        int textRes = ((QAButtonModel) model).textRes;
        int[] stateSet = ((QAButtonModel) model).stateSet;
        QAButtonViewHolder vh = (QAButtonViewHolder) holder;
        vh.binding.qaButton.setText(textRes);
        // Applied on every bind, so a recycled button does not keep the state of its previous
        // model.
        vh.binding.qaButton.setState(stateSet);
        vh.binding.qaButton.setTag(model);
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        final QAButtonViewHolder viewHolder = new QAButtonViewHolder(view);
        viewHolder.binding.qaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Object tag = viewHolder.binding.qaButton.getTag();
                // A tag that is not a QAButtonModel, such as no tag before the first bind, makes
                // the click a no-op.
                if (!(tag instanceof QAButtonModel)) tag = null;
                QAButtonModel qaModel = (QAButtonModel) tag;
                if (qaModel != null) {
                    qaModel.clickListener.invoke();
                }
            }
        });
        return viewHolder;
    }

    @Override
    public Integer getViewType(Object model) {
        if (!(model instanceof QAButtonModel)) return null;
        return Integer.valueOf(layoutRes);
    }
}
