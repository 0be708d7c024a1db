package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * A loader header binding plus a button, switch, spinner and label.
 */
public final class SpinnerBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final GenericLoaderBinding spinnerHeader;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final TextView label;

    /**
     * button is plotButton, spinnerHeader is header, and spinner is feelingSpinner. label is
     * meaning, not title or tagLabel, though all four are TextView.
     */
    public SpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout plot,
            @NonNull MaterialButton plotButton, @NonNull TextView target,
            @NonNull GenericLoaderBinding header, @NonNull TextView tagLabel,
            @NonNull LottieAnimationView anim, @NonNull SwitchCompat toggle,
            @NonNull TextView title, @NonNull AppCompatSpinner feelingSpinner,
            @NonNull TextView meaning) {
        this.button = plotButton;
        this.spinnerHeader = header;
        this.toggle = toggle;
        this.spinner = feelingSpinner;
        this.label = meaning;
    }
}
