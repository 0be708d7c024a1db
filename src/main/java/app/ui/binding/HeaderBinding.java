package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding {
    public final TextView text;
    public final AppCompatImageView title;
    public final ImageView toolbar;
    public final TextView widget;
    public final ConstraintLayout layout;

    /**
     * layout is the last argument, and the first ConstraintLayout is dropped. title is an image
     * view, while text and widget are the TextViews.
     */
    public HeaderBinding(ConstraintLayout constraintLayout, TextView textView, AppCompatImageView appCompatImageView, ImageView imageView, TextView textView2, ConstraintLayout constraintLayout2) {
        this.text = textView;
        this.title = appCompatImageView;
        this.toolbar = imageView;
        this.widget = textView2;
        this.layout = constraintLayout2;
    }

}
