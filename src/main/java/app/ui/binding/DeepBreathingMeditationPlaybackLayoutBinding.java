/*
 * Looks up the breathing player's views in a root view and keeps eleven of them as fields. bind
 * fetches each required view in a fixed order, stops at the first one missing and throws with that
 * view's id name. A found sound timer view is bound further as a ButtonBinding. The five
 * breathing-type options and the card layout are looked up and passed in but not stored. A caller
 * reaches those options only through typeLl or by id.
 */
package app.ui.binding;

import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

import in.goodapp.productivity.R;

/**
 * Holds the player card views. button is a nested ButtonBinding; when it is built by bind, its
 * icon is its own root.
 */
public final class DeepBreathingMeditationPlaybackLayoutBinding {
  public final ImageView breathingIcon;

  public final TextView countDownTimer;

  public final TextView heading;

  public final ProgressBar loader;

  public final LottieAnimationView lottie;

  public final SwitchCompat musicToggle;

  /**
   * playPauseLottie is a PlayPauseLottieAnim, while lottie is a plain LottieAnimationView.
   */
  public final PlayPauseLottieAnim playPauseLottie;

  /**
   * The sound_timer view is kept as its ButtonBinding, not as a plain View.
   */
  public final ButtonBinding soundTimer;

  public final TextView subheading;

  public final HorizontalScrollView typeHsv;

  public final LinearLayout typeLl;

  /**
   * There are five CheckedTextView options and several TextView parameters, all positional.
   * Swapping same-typed arguments compiles silently and binds the wrong view.
   */
  public DeepBreathingMeditationPlaybackLayoutBinding(ConstraintLayout rootView, CheckedTextView firstOption, ImageView cardBg,
      ConstraintLayout cardLayout, TextView actionUpload, CheckedTextView secondOption,
      CheckedTextView thirdOption, TextView cardButton, ProgressBar circularProgress,
      LottieAnimationView cta, SwitchCompat toggle, PlayPauseLottieAnim playPause,
      CheckedTextView fourthOption, CheckedTextView fifthOption, ButtonBinding button,
      TextView decButton, HorizontalScrollView entiresHsv, LinearLayout entiresLayout) {
    // Each field takes its value from one argument position, and the parameter names do not match
    // the fields: cardBg becomes breathingIcon and actionUpload becomes countDownTimer. The order
    // of the call in bind is therefore what decides the mapping.
    this.breathingIcon = cardBg;
    this.countDownTimer = actionUpload;
    this.heading = cardButton;
    this.loader = circularProgress;
    this.lottie = cta;
    this.musicToggle = toggle;
    this.playPauseLottie = playPause;
    this.soundTimer = button;
    this.subheading = decButton;
    this.typeHsv = entiresHsv;
    this.typeLl = entiresLayout;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static DeepBreathingMeditationPlaybackLayoutBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      // The options are required even though they are not stored, so a layout missing any of them
      // fails to bind.
      id = R.id.attention_breathing;
      CheckedTextView attentionBreathing = rootView.findViewById(id);
      if (attentionBreathing == null) {
        break missingId;
      }
      id = R.id.breathing_icon;
      ImageView breathingIcon = rootView.findViewById(id);
      if (breathingIcon == null) {
        break missingId;
      }
      id = R.id.count_down_timer;
      TextView countDownTimer = rootView.findViewById(id);
      if (countDownTimer == null) {
        break missingId;
      }
      id = R.id.eyes_open_close;
      CheckedTextView eyesOpenClose = rootView.findViewById(id);
      if (eyesOpenClose == null) {
        break missingId;
      }
      id = R.id.third_option;
      CheckedTextView thirdOption = rootView.findViewById(id);
      if (thirdOption == null) {
        break missingId;
      }
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }
      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }
      id = R.id.music_toggle;
      SwitchCompat musicToggle = rootView.findViewById(id);
      if (musicToggle == null) {
        break missingId;
      }
      id = R.id.play_pause_lottie;
      PlayPauseLottieAnim playPauseLottie = rootView.findViewById(id);
      if (playPauseLottie == null) {
        break missingId;
      }
      id = R.id.quick_breathing;
      CheckedTextView quickBreathing = rootView.findViewById(id);
      if (quickBreathing == null) {
        break missingId;
      }
      id = R.id.relax_breathing;
      CheckedTextView relaxBreathing = rootView.findViewById(id);
      if (relaxBreathing == null) {
        break missingId;
      }
      id = R.id.sound_timer;
      android.view.View soundTimerView = rootView.findViewById(id);
      if (soundTimerView == null) {
        break missingId;
      }
      // Any check inside ButtonBinding.bind runs here, before the remaining lookups for
      // subheading, typeHsv and typeLl.
      ButtonBinding soundTimer = ButtonBinding.bind(soundTimerView);
      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }
      id = R.id.type_hsv;
      HorizontalScrollView typeHsv = rootView.findViewById(id);
      if (typeHsv == null) {
        break missingId;
      }
      id = R.id.type_ll;
      LinearLayout typeLl = rootView.findViewById(id);
      if (typeLl == null) {
        break missingId;
      }
      // How bind's views fill the option slots: attention_breathing is the first option and
      // eyes_open_close the second. third_option is the third, and quick_breathing and
      // relax_breathing are the fourth and fifth. breathing_icon goes into cardBg and so ends up
      // in breathingIcon.
      return new DeepBreathingMeditationPlaybackLayoutBinding((ConstraintLayout) rootView, attentionBreathing, breathingIcon,
        (ConstraintLayout) rootView, countDownTimer, eyesOpenClose, thirdOption, heading, loader,
        lottie, musicToggle, playPauseLottie, quickBreathing, relaxBreathing, soundTimer, subheading,
        typeHsv, typeLl);
    }
    // id still holds the last lookup tried. For example, it is R.id.loader when heading was found
    // but the progress bar was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
