/*
 * Binds streak-summary cards in a list. getViewType claims ComponentStreakContentModel items, and
 * createViewHolder builds a StreakCardViewHolder with one click listener per holder.
 * bindViewHolder writes the counts, dates, title and icon and stores the card's task in the item
 * view's tag. The click listener reads that tag when tapped, so a click always refers to the item
 * the reused view currently shows.
 */
package app.streak.card;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.ReminderTask;
import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delegate for component_streak_card rows. A click passes the card's ReminderTask to clickListener,
 * but only when both exist.
 */
public final class StreakCardDelegate extends ItemViewDelegate {
    public final Context context;
    /**
     * May be null because the second constructor can drop it; a click then does nothing.
     */
    public final Function1<ReminderTask, Unit> clickListener;

    public StreakCardDelegate(Context context, Function1<? super ReminderTask, Unit> clickListener) {
        super(R.layout.component_streak_card);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.clickListener = (Function1<ReminderTask, Unit>) clickListener;
    }

    // Kotlin default-argument constructor: bit 2 of i drops the click listener
    public StreakCardDelegate(Context context, Function1 clickListener, int i) {
        super(R.layout.component_streak_card);
        Intrinsics.checkNotNullParameter(context, "context");
        // Example: i = 2 gives 2 & 2 = 2, so the passed listener is ignored and clickListener is
        // null; i = 0 keeps it.
        int listenerDefaulted = i & 2;
        this.context = context;
        this.clickListener = listenerDefaulted != 0 ? null : (Function1<ReminderTask, Unit>) clickListener;
    }

    /**
     * Returns false and leaves the views alone unless holder and model are both this delegate's
     * types; otherwise every view is set on each bind, so a reused card holds no stale values.
     */
    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        boolean isStreakHolder = holder instanceof StreakCardViewHolder;
        boolean bound = true;
        if (isStreakHolder && model instanceof ComponentStreakContentModel) {
            ComponentStreakContentModel content = (ComponentStreakContentModel) model;
            StreakCardViewHolder viewHolder = (StreakCardViewHolder) holder;
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The tag is replaced on every bind and becomes null when the model has no task, which
            // makes the card ignore clicks.
            itemView.setTag(content.taskModel);
            TextView timesCountTv = viewHolder.views.timesCountTv;
            Intrinsics.checkNotNullExpressionValue(timesCountTv, "views.timesCountTv");
            // x_times is a format string filled with the times count.
            timesCountTv.setText(context.getString(R.string.x_times, Integer.valueOf(content.times)));
            TextView daysCountTv = viewHolder.views.daysCountTv;
            Intrinsics.checkNotNullExpressionValue(daysCountTv, "views.daysCountTv");
            Resources resources = context.getResources();
            int days = content.days;
            // days is passed twice: first as the quantity that picks the plural form of x_days,
            // then as the format argument shown in the text.
            daysCountTv.setText(resources.getQuantityString(R.plurals.x_days, days, Integer.valueOf(days)));
            TextView startDateTv = viewHolder.views.startDateTv;
            Intrinsics.checkNotNullExpressionValue(startDateTv, "views.startDateTv");
            startDateTv.setText(content.startDateText);
            TextView endDateTv = viewHolder.views.endDateTv;
            Intrinsics.checkNotNullExpressionValue(endDateTv, "views.endDateTv");
            endDateTv.setText(content.endDateText);
            TextView taskTitle = viewHolder.views.taskTitle;
            Intrinsics.checkNotNullExpressionValue(taskTitle, "views.taskTitle");
            taskTitle.setText(content.title);
            viewHolder.views.icon.setImageResource(content.icon);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        StreakCardViewHolder viewHolder = new StreakCardViewHolder(view);
        // The listener goes on the root item view, the same view whose tag bindViewHolder sets.
        view.setOnClickListener(new StreakCardClickListener(viewHolder, this));
        return viewHolder;
    }

    @Override
    public Integer getViewType(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The layout id doubles as the view type; any other model gets null.
        return model instanceof ComponentStreakContentModel ? Integer.valueOf(layoutRes) : null;
    }
}
