/*
 * Keeps the streak card's text and image views for a caller that fills them in. There is no bind
 * method, so the views come in by constructor position.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComponentStreakCardBinding {
    public final TextView daysCountTv;
    public final TextView endDateTv;
    public final ImageView icon;
    public final TextView startDateTv;
    public final TextView taskTitle;
    public final TextView timesCountTv;

    /**
     * Both CardViews and the ConstraintLayout are not stored.
     */
    public ComponentStreakCardBinding(CardView cardView, ConstraintLayout constraintLayout, TextView textView,
                     TextView textView2, ImageView imageView, CardView cardView2, TextView textView3,
                     TextView textView4, TextView textView5) {
        // Each field takes the argument at its position. The first two TextViews are the days
        // count and the end date. After the image and the second card come the start date, the
        // title and the times count.
        this.daysCountTv = textView;
        this.endDateTv = textView2;
        this.icon = imageView;
        this.startDateTv = textView3;
        this.taskTitle = textView4;
        this.timesCountTv = textView5;
    }
}
