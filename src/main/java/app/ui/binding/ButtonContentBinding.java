/*
 * Keeps a MaterialButton and a nested WordGameBinding out of eight constructor arguments. The
 * class has no bind method, so callers supply every view themselves.
 */
package app.ui.binding;

public final class ButtonContentBinding {

    public final com.google.android.material.button.MaterialButton actionButton;

    public final WordGameBinding contentBinding;

    /**
     * actionButton is filled from buttonWithBlinkingBackground. The two layouts, three TextViews
     * and the Lottie view are not stored.
     */
    public ButtonContentBinding(
            android.widget.LinearLayout rootView,
            android.widget.LinearLayout root,
            com.google.android.material.button.MaterialButton buttonWithBlinkingBackground,
            android.widget.TextView subtitle,
            android.widget.TextView configMessage,
            android.widget.TextView support,
            com.airbnb.lottie.LottieAnimationView vibrate,
            WordGameBinding contentBinding) {
        this.actionButton = buttonWithBlinkingBackground;
        this.contentBinding = contentBinding;
    }
}
