/*
 * Keeps five views of a card with a Lottie animation: the outer and inner frames and three texts.
 * The class has no bind method, so its constructor is the only way to build it.
 */
package app.ui.binding;

public final class CardLottieBinding {

    public final android.widget.FrameLayout container;

    public final android.widget.FrameLayout contentFrame;

    public final android.widget.TextView headerText;

    public final androidx.appcompat.widget.AppCompatTextView bodyText;

    public final android.widget.TextView footerText;

    /**
     * bodyText comes from subtext, not from body. The root, body and lottie arguments are not
     * stored.
     */
    public CardLottieBinding(
            android.widget.FrameLayout container,
            androidx.cardview.widget.CardView root,
            android.widget.FrameLayout frame,
            android.widget.TextView headline,
            android.widget.TextView body,
            com.airbnb.lottie.LottieAnimationView lottie,
            androidx.appcompat.widget.AppCompatTextView subtext,
            android.widget.TextView footer) {
        this.container = container;
        this.contentFrame = frame;
        this.headerText = headline;
        this.bodyText = subtext;
        this.footerText = footer;
    }
}
