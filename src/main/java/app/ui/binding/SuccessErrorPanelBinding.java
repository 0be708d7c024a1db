package app.ui.binding;

/**
 * Holds the views of a success/error panel, including the animation and three button pairs.
 * Callers reach them through the final fields.
 */
public final class SuccessErrorPanelBinding {

    public final in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim animation;

    public final androidx.constraintlayout.widget.Group group;

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    public final com.google.android.material.button.MaterialButton primaryButton;

    public final com.google.android.material.button.MaterialButton secondaryButton;

    public final android.widget.TextView titleText;

    public final android.widget.TextView messageText;

    public final com.google.android.material.button.MaterialButton confirmButton;

    public final com.google.android.material.button.MaterialButton cancelButton;

    public final android.widget.TextView counterText;

    public final com.google.android.material.button.MaterialButton retryButton;

    public final android.widget.TextView footerText;

    /**
     * Only twelve of the fifteen parameters end up in fields; rootView, content and message are
     * not kept. animation comes last in the list but is the first field set. message and
     * messageText are adjacent TextViews, so swapping them still compiles but binds the wrong
     * view.
     */
    public SuccessErrorPanelBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.Group group,
            androidx.appcompat.widget.AppCompatCheckBox checkBox,
            com.google.android.material.button.MaterialButton primaryButton,
            androidx.constraintlayout.widget.ConstraintLayout content,
            com.google.android.material.button.MaterialButton secondaryButton,
            android.widget.TextView titleText,
            android.widget.TextView message,
            android.widget.TextView messageText,
            com.google.android.material.button.MaterialButton confirmButton,
            com.google.android.material.button.MaterialButton cancelButton,
            android.widget.TextView counterText,
            com.google.android.material.button.MaterialButton retryButton,
            android.widget.TextView footerText,
            in.velmevia.besuccessful.ui.common.SuccessErrorLottieAnim animation) {
        this.animation = animation;
        this.group = group;
        this.checkBox = checkBox;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.counterText = counterText;
        this.retryButton = retryButton;
        this.footerText = footerText;
    }
}
