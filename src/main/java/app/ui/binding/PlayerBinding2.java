package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

/**
 * Almost every field holds a view whose parameter has a different name. rootView, timerContainer1
 * and timerHelpText are not stored.
 */
public final class PlayerBinding2 {
  public final AppCompatImageView currentSongIcon;
  public final AppCompatImageView playIcon;
  public final AppCompatImageView closeIcon;
  public final AppCompatImageView nextIcon;
  public final TextView breakDurationText;
  public final ConstraintLayout controls;
  public final MaterialButton actionButton;
  public final AppCompatTextView timer;
  public final TextView duration;
  public final TextView elapsed;
  public final LottieAnimationView animation;
  public final ActionItemBinding menu;
  public final PlayPauseLottieAnim playPauseAnim;
  public final TextView subtitle;
  public final Group group;
  public final TextView title;

  public PlayerBinding2(
      ConstraintLayout rootView,
      AppCompatImageView currentSong,
      AppCompatImageView action,
      AppCompatImageView empty,
      AppCompatImageView timer,
      TextView breakDuration,
      ConstraintLayout textviewContainerConsLayout,
      MaterialButton play,
      AppCompatTextView repeatText,
      TextView speed,
      TextView startCTA,
      LottieAnimationView stop,
      ActionItemBinding stopwatchCloseAction,
      PlayPauseLottieAnim playPauseLottieAnim,
      TextView subtitle,
      Group timerContainer,
      LinearLayout timerContainer1,
      TextView timerHelpText,
      TextView title) {
    this.currentSongIcon = currentSong;
    // playIcon holds action, closeIcon holds empty, and nextIcon holds the image passed as timer.
    this.playIcon = action;
    this.closeIcon = empty;
    this.nextIcon = timer;
    this.breakDurationText = breakDuration;
    this.controls = textviewContainerConsLayout;
    this.actionButton = play;
    // timer holds repeatText, duration holds speed, elapsed holds startCTA, and animation holds
    // stop. The parameter named timer went to nextIcon.
    this.timer = repeatText;
    this.duration = speed;
    this.elapsed = startCTA;
    this.animation = stop;
    this.menu = stopwatchCloseAction;
    this.playPauseAnim = playPauseLottieAnim;
    this.subtitle = subtitle;
    // group holds the Group timerContainer, not the LinearLayout timerContainer1.
    this.group = timerContainer;
    this.title = title;
  }
}
