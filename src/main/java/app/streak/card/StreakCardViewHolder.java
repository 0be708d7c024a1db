/*
 * Finds each required child view of the streak card once, at creation, and stores them in a
 * ComponentStreakCardBinding; the lookups stop at the first missing id, which the thrown exception
 * names.
 */
package app.streak.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ComponentStreakCardBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class StreakCardViewHolder extends RecyclerView.ViewHolder {
    public final ComponentStreakCardBinding views;

    public StreakCardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // i tracks the id currently being looked up, so the failure message names the exact
        // missing view.
        int i = R.id.content_parent_cons_lay;
        ConstraintLayout layout = (ConstraintLayout) view.findViewById(R.id.content_parent_cons_lay);
        if (layout != null) {
            i = R.id.days_count_tv;
            TextView daysCountTv = (TextView) view.findViewById(R.id.days_count_tv);
            if (daysCountTv != null) {
                i = R.id.end_date_tv;
                TextView endDateTv = (TextView) view.findViewById(R.id.end_date_tv);
                if (endDateTv != null) {
                    i = R.id.icon;
                    ImageView icon = (ImageView) view.findViewById(R.id.icon);
                    if (icon != null) {
                        // The root must be a CardView, otherwise a ClassCastException is thrown
                        // before the remaining lookups.
                        CardView card = (CardView) view;
                        i = R.id.start_date_tv;
                        TextView startDateTv = (TextView) view.findViewById(R.id.start_date_tv);
                        if (startDateTv != null) {
                            i = R.id.task_title;
                            TextView taskTitle = (TextView) view.findViewById(R.id.task_title);
                            if (taskTitle != null) {
                                i = R.id.times_count_tv;
                                TextView timesCountTv = (TextView) view.findViewById(R.id.times_count_tv);
                                if (timesCountTv != null) {
                                    // The root card is passed twice, once as the binding's root
                                    // and once in a second card slot.
                                    ComponentStreakCardBinding binding = new ComponentStreakCardBinding(card, layout,
                                            daysCountTv, endDateTv, icon, card, startDateTv, taskTitle, timesCountTv);
                                    Intrinsics.checkNotNullExpressionValue(binding, "ComponentStreakCardBinding.bind(view)");
                                    this.views = binding;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, a layout without task_title leaves i at
        // R.id.task_title, and the message names that id's resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
