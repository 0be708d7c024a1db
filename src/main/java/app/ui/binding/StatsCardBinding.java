package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatsCardBinding {
    public final TextView container;
    public final TextView header;
    public final ImageView left;
    public final TextView item;
    public final TextView result;
    public final TextView text;

    /**
     * Field names do not match view types: container and header are TextViews. Both CardViews and
     * the ConstraintLayout are not stored.
     */
    public StatsCardBinding(CardView cardView, ConstraintLayout constraintLayout, TextView textView,
                     TextView textView2, ImageView imageView, CardView cardView2, TextView textView3,
                     TextView textView4, TextView textView5) {
        this.container = textView;
        this.header = textView2;
        this.left = imageView;
        this.item = textView3;
        this.result = textView4;
        this.text = textView5;
    }
}
