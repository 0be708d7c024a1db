package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding {
    public final TextView heading;
    public final AppCompatImageView icon;
    public final ImageView menu;
    public final TextView subheading;
    public final ConstraintLayout tuple;

    /**
     * tuple is the last argument, and the first ConstraintLayout is dropped. icon is an image
     * view, while heading and subheading are the TextViews.
     */
    public HeaderBinding(ConstraintLayout constraintLayout, TextView textView, AppCompatImageView appCompatImageView, ImageView imageView, TextView textView2, ConstraintLayout constraintLayout2) {
        this.heading = textView;
        this.icon = appCompatImageView;
        this.menu = imageView;
        this.subheading = textView2;
        this.tuple = constraintLayout2;
    }

}
