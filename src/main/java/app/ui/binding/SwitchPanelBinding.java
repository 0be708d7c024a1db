/*
 * Holds five references from a switch panel: an action Button, a nested loader binding, a
 * SwitchCompat, a subheading text and a FrameLayout. The class has no bind method; callers pass
 * all ten views to the constructor, which keeps five.
 */
package app.ui.binding;

public final class SwitchPanelBinding {

    public final android.widget.Button actionButton;

    public final app.ui.binding.GenericLoaderBinding genericLoaderParent;

    public final androidx.appcompat.widget.SwitchCompat onOffSwitch;

    public final android.widget.TextView subheading;

    public final android.widget.FrameLayout timeRangeViews;

    /**
     * actionButton comes from cancel and timeRangeViews from layoutTriggerNow. subheading comes from
     * statusText, not from statusTypeText or cancelledText; these are three TextView parameters.
     */
    public SwitchPanelBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout loadingStateContainer,
            android.widget.Button cancel,
            android.widget.TextView statusTypeText,
            app.ui.binding.GenericLoaderBinding toolbar,
            android.widget.TextView cancelledText,
            com.airbnb.lottie.LottieAnimationView lottieAnimationView,
            androidx.appcompat.widget.SwitchCompat toggle,
            android.widget.TextView statusText,
            android.widget.FrameLayout layoutTriggerNow) {
        this.actionButton = cancel;
        // genericLoaderParent takes toolbar. rootView, loadingStateContainer and
        // lottieAnimationView are not stored.
        this.genericLoaderParent = toolbar;
        this.onOffSwitch = toggle;
        this.subheading = statusText;
        this.timeRangeViews = layoutTriggerNow;
    }
}
