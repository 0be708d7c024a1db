package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

/**
 * A section with a play and pause control, a connect-dots grid binding and several labels. root
 * and container are both ConstraintLayout fields filled from different arguments.
 */
public final class PlayPauseSectionBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView label;

    @NonNull
    public final LanvaLiaGridBinding gridHolder;

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final PlayPauseLottieAnim playPause;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView value;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView note;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Field names do not follow parameter names. button is submitButton, title is detailText,
     * subtitle is descriptionInput, and container is parent, not the LinearLayout named container.
     * caption is the TextView named progressBar, value is errorMessage and root is frame. Many
     * TextView parameters sit side by side, so an order slip compiles silently.
     */
    public PlayPauseSectionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView logo, @NonNull TextView header,
            @NonNull LanvaLiaGridBinding board, @NonNull LottieAnimationView spinner,
            @NonNull ConstraintLayout toolbar, @NonNull LinearLayout container,
            @NonNull TextView completeMessage, @NonNull MaterialButton submitButton,
            @NonNull TextView detailText, @NonNull AppCompatTextView descriptionInput,
            @NonNull ConstraintLayout parent, @NonNull TextView progressLabel,
            @NonNull PlayPauseLottieAnim playPauseButton, @NonNull TextView progressBar,
            @NonNull TextView errorMessage, @NonNull SwitchCompat switchComponent,
            @NonNull TextView alertView, @NonNull ConstraintLayout frame) {
        this.iconView = logo;
        this.label = header;
        this.gridHolder = board;
        this.animView = spinner;
        this.button = submitButton;
        this.title = detailText;
        this.subtitle = descriptionInput;
        this.container = parent;
        this.playPause = playPauseButton;
        this.caption = progressBar;
        this.value = errorMessage;
        this.toggle = switchComponent;
        this.note = alertView;
        this.root = frame;
    }
}
