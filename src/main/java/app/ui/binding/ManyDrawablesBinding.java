package app.ui.binding;

/**
 * Binding for a layout with a stacked-drawable image and three text views.
 */
public final class ManyDrawablesBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final in.velmevia.besuccessful.view.ManyDrawablesImageView stackedImage;

    public final android.widget.TextView footerText;

    public final android.widget.TextView subtitleText;

    public final android.widget.ImageView iconView;

    public final android.widget.TextView titleText;

    /**
     * rootLayout comes from the third parameter, rootView, not the first. The text fields are
     * shifted by one: subtitleText gets titleBlasts and footerText gets subtitleBlasts.
     * captionBlasts is not kept.
     */
    public ManyDrawablesBinding(
            androidx.constraintlayout.widget.ConstraintLayout containerBlasts,
            in.velmevia.besuccessful.view.ManyDrawablesImageView stackedImage,
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView headlineBlasts,
            android.widget.ImageView imviewMedium,
            android.widget.TextView captionBlasts,
            android.widget.TextView titleBlasts,
            android.widget.TextView subtitleBlasts) {
        this.stackedImage = stackedImage;
        this.rootLayout = rootView;
        this.titleText = headlineBlasts;
        this.iconView = imviewMedium;
        this.subtitleText = titleBlasts;
        this.footerText = subtitleBlasts;
    }
}
