package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

/**
 * Views shown while an interval timer is playing, stored under generic field names.
 */
public final class IntervalTimerPlayingLayoutBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final PlayPauseLottieAnim playPause;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView note;

    /**
     * The mapping follows position: title from topicText, icon from logoImage, animation from
     * loadingAnimation, label from hintText, playPause from toggleButton, checkBox from
     * checkboxItem, subtitle from contentText, toggle from dropdown, caption from descriptionText
     * and note from bodyText.
     */
    public IntervalTimerPlayingLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView topicText,
            @NonNull AppCompatImageView logoImage,
            @NonNull LottieAnimationView loadingAnimation, @NonNull AppCompatTextView hintText,
            @NonNull PlayPauseLottieAnim toggleButton, @NonNull AppCompatCheckBox checkboxItem,
            @NonNull AppCompatTextView contentText, @NonNull SwitchCompat dropdown,
            @NonNull TextView descriptionText, @NonNull TextView bodyText) {
        this.title = topicText;
        this.icon = logoImage;
        this.animation = loadingAnimation;
        this.label = hintText;
        this.playPause = toggleButton;
        this.checkBox = checkboxItem;
        this.subtitle = contentText;
        this.toggle = dropdown;
        this.caption = descriptionText;
        this.note = bodyText;
    }
}
