/*
 * Binds an interval timer's playing screen whose root is a ConstraintLayout. bind looks up each
 * child by id in order, stops at the first one that is absent, and otherwise hands them with the
 * root to the constructor. The constructor stores them into fields by position, so bind's argument
 * order and the constructor's parameter order must stay in step. The Lottie view, the play/pause
 * animation, the prep checkbox and the sound switch are exposed for callers to drive; nothing here
 * sets listeners or state.
 */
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

import in.goodapp.productivity.R;

public final class IntervalTimerPlayingLayoutBinding {
    @NonNull
    public final TextView heading;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final AppCompatTextView nextTv;

    @NonNull
    public final PlayPauseLottieAnim playPauseLottie;

    @NonNull
    public final AppCompatCheckBox prepCheckbox;

    @NonNull
    public final AppCompatTextView previousTv;

    @NonNull
    public final SwitchCompat soundSwitch;

    @NonNull
    public final TextView subheading;

    @NonNull
    public final TextView timerTv;

    /**
     * The mapping follows position: heading from topicText, icon from logoImage, lottie from
     * loadingAnimation, nextTv from hintText, playPauseLottie from toggleButton, prepCheckbox from
     * checkboxItem, previousTv from contentText, soundSwitch from dropdown, subheading from descriptionText
     * and timerTv from bodyText.
     */
    public IntervalTimerPlayingLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView topicText,
            @NonNull AppCompatImageView logoImage,
            @NonNull LottieAnimationView loadingAnimation, @NonNull AppCompatTextView hintText,
            @NonNull PlayPauseLottieAnim toggleButton, @NonNull AppCompatCheckBox checkboxItem,
            @NonNull AppCompatTextView contentText, @NonNull SwitchCompat dropdown,
            @NonNull TextView descriptionText, @NonNull TextView bodyText) {
        this.heading = topicText;
        this.icon = logoImage;
        this.lottie = loadingAnimation;
        this.nextTv = hintText;
        this.playPauseLottie = toggleButton;
        this.prepCheckbox = checkboxItem;
        this.previousTv = contentText;
        // soundSwitch is the only SwitchCompat slot, so the compiler would reject any other view
        // there; the TextView and AppCompatTextView slots around it have no such guard.
        this.soundSwitch = dropdown;
        this.subheading = descriptionText;
        this.timerTv = bodyText;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static IntervalTimerPlayingLayoutBinding bind(android.view.View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id that came back
        // null, and the message after the block names that view.
        int id;
        missingId:
        {
            // Lookups run in this order and the first null ends the walk, so when several views
            // are missing only the earliest one here is reported.
            id = R.id.heading;
            // The generic findViewById casts to the declared type at this assignment, so a heading
            // view of another class throws ClassCastException rather than the missing-view
            // exception.
            TextView heading = rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.lottie;
            // LottieAnimationView and PlayPauseLottieAnim come from outside this package; the
            // views under lottie and play_pause_lottie must be those classes or subclasses for the
            // implicit casts to pass.
            LottieAnimationView lottie = rootView.findViewById(id);
            if (lottie == null) {
                break missingId;
            }
            id = R.id.next_tv;
            AppCompatTextView nextTv = rootView.findViewById(id);
            if (nextTv == null) {
                break missingId;
            }
            id = R.id.play_pause_lottie;
            PlayPauseLottieAnim playPauseLottie = rootView.findViewById(id);
            if (playPauseLottie == null) {
                break missingId;
            }
            id = R.id.prep_checkbox;
            AppCompatCheckBox prepCheckbox = rootView.findViewById(id);
            if (prepCheckbox == null) {
                break missingId;
            }
            id = R.id.previous_tv;
            AppCompatTextView previousTv = rootView.findViewById(id);
            if (previousTv == null) {
                break missingId;
            }
            id = R.id.sound_switch;
            SwitchCompat soundSwitch = rootView.findViewById(id);
            if (soundSwitch == null) {
                break missingId;
            }
            id = R.id.subheading;
            TextView subheading = rootView.findViewById(id);
            if (subheading == null) {
                break missingId;
            }
            id = R.id.timer_tv;
            // findViewById searches the whole subtree, so if a nested layout reused timer_tv the
            // first match in traversal order would be returned.
            TextView timerTv = rootView.findViewById(id);
            if (timerTv == null) {
                break missingId;
            }
            // The root is passed twice, as rootView and as container. Both casts assume a
            // ConstraintLayout root and can only fail after every child lookup has succeeded.
            return new IntervalTimerPlayingLayoutBinding((ConstraintLayout) rootView,
                (ConstraintLayout) rootView, heading, icon, lottie, nextTv, playPauseLottie,
                prepCheckbox, previousTv, soundSwitch, subheading, timerTv);
        }
        // getResourceName yields the full resource name, so a missing timer view gives a message
        // ending in id/timer_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
