/*
 * Holds the views of a row: a root ConstraintLayout, a ManyDrawablesImageView, an ImageView and
 * three TextViews, under two sets of field names. Each view is stored twice, once in the first six
 * fields and again in the six later ones. Both names therefore always refer to the same object.
 */
package app.ui.binding;

public final class ManyDrawablesBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final in.velmevia.besuccessful.view.ManyDrawablesImageView stackedImage;

    public final android.widget.TextView footerText;

    public final android.widget.TextView subtitleText;

    public final android.widget.ImageView iconView;

    public final android.widget.TextView titleText;

    /** The names the feature row's adapter uses for the same views. */
    public final androidx.constraintlayout.widget.ConstraintLayout contentParentConsLay;
    public final in.velmevia.besuccessful.view.ManyDrawablesImageView appImages;
    public final android.widget.TextView featureNames;
    public final android.widget.ImageView icon;
    public final android.widget.TextView price;
    public final android.widget.TextView title;

    /**
     * containerBlasts and captionBlasts are not stored. rootLayout and contentParentConsLay take
     * the third parameter, rootView, not the first. The texts map by position: headlineBlasts goes
     * to titleText and featureNames, titleBlasts to subtitleText and price, and subtitleBlasts to
     * footerText and title.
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
        this.contentParentConsLay = rootView;
        this.appImages = stackedImage;
        this.featureNames = headlineBlasts;
        this.icon = imviewMedium;
        this.price = titleBlasts;
        this.title = subtitleBlasts;
    }
}
