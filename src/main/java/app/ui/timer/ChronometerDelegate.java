/*
 * Shows ChronometerModel items as list rows whose Chronometer counts up from each model's start
 * time. createViewHolder builds a ChronometerViewHolder and gives the row view one click listener.
 * bindViewHolder stores the model in the row's tag and restarts the timer, and the click listener
 * later passes that tag to onItemClick. getViewType accepts only ChronometerModel items, and
 * bindViewHolder returns false for any other holder or item.
 */
package app.ui.timer;

import android.view.View;
import android.widget.Chronometer;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChronometerDelegate extends ItemViewDelegate {
    public final Function1<ChronometerModel, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public ChronometerDelegate(Function1<? super ChronometerModel, Unit> clickListener) {
        super(R.layout.component_chronometer);
        onItemClick = (Function1<ChronometerModel, Unit>) clickListener;
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        if (!(holder instanceof ChronometerViewHolder) || !(item instanceof ChronometerModel)) {
            return false;
        }

        ChronometerModel model = (ChronometerModel) item;
        ChronometerViewHolder viewHolder = (ChronometerViewHolder) holder;
        viewHolder.itemView.setTag(model);
        Chronometer subheading = viewHolder.binding.subheading;
        subheading.setCountDown(false);
        // Stopping before setting a new base clears whatever a recycled row was timing;
        // startedAtElapsedTime is used directly as the Chronometer base.
        subheading.stop();
        subheading.setBase(model.startedAtElapsedTime);
        subheading.start();
        viewHolder.binding.heading.setText(model.heading);
        viewHolder.binding.icon.setImageResource(model.icon);
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        ChronometerViewHolder holder = new ChronometerViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // The tag is read at click time rather than captured here, so a recycled row
                // reports the model it was bound to last; a row with no model tag ignores the
                // click.
                Object tag = view.getTag();
                if (tag instanceof ChronometerModel) {
                    onItemClick.invoke((ChronometerModel) tag);
                }
            }
        });
        return holder;
    }

    @Override
    public Integer getViewType(Object item) {
        // The inherited layoutRes doubles as the view-type key.
        return item instanceof ChronometerModel ? Integer.valueOf(layoutRes) : null;
    }
}
