package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie;

/**
 * View references for the word tap summary screen: two buttons, a label and the owl animation.
 */
public final class WordTapSummaryBinding {
    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MiroNexOwlLottie owlAnimation;

    /**
     * root is taken from the container argument, not from rootView. A caller that wants the
     * inflated root in that field must pass it as container.
     */
    public WordTapSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull ConstraintLayout container,
            @NonNull TextView score, @NonNull TextView label, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull MaterialButton secondaryButton,
            @NonNull MiroNexOwlLottie owlAnimation) {
        this.primaryButton = primaryButton;
        this.root = container;
        this.label = label;
        this.secondaryButton = secondaryButton;
        this.owlAnimation = owlAnimation;
    }
}
