package app.streak.card;

import android.view.View;

import app.alarm.data.ReminderTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the ReminderTask from the item view's tag at click time, so a recycled card reports the item
 * it currently shows.
 */
public final class StreakCardClickListener implements View.OnClickListener {
    public final StreakCardViewHolder holder;
    public final StreakCardDelegate delegate;

    public StreakCardClickListener(StreakCardViewHolder holder, StreakCardDelegate delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        Object tag = itemView.getTag();
        // A tag that is null or not a ReminderTask, or a missing listener, makes the click do
        // nothing.
        ReminderTask task = (ReminderTask) (!(tag instanceof ReminderTask) ? null : tag);
        if (task != null) {
            Function1<ReminderTask, Unit> listener = delegate.clickListener;
            if (listener != null) {
                listener.invoke(task);
            }
        }
    }
}
