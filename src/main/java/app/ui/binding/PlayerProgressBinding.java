package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

/**
 * button holds a ButtonBinding rather than a view.
 */
public final class PlayerProgressBinding {
  public final ButtonBinding button;

  public final View divider;

  public final AppCompatImageView image;

  public final TextView label;

  public final PlayPauseLottieAnim playPauseAnim;

  public final LottieAnimationView animation;

  public final ProgressBar progress;

  public final ProgressBar secondProgress;

  /**
   * The root, content and text arguments are not stored. progress is the sixth argument and
   * secondProgress the ninth. Both are ProgressBar, so only position tells them apart.
   */
  public PlayerProgressBinding(ConstraintLayout rootView,
      AppCompatImageView image, ConstraintLayout content,
      View divider, TextView text,
      ProgressBar progress, LottieAnimationView animation,
      PlayPauseLottieAnim playPauseAnim,
      ProgressBar secondProgress, ButtonBinding button,
      TextView label) {
    this.image = image;
    this.divider = divider;
    this.progress = progress;
    this.animation = animation;
    this.playPauseAnim = playPauseAnim;
    this.secondProgress = secondProgress;
    this.button = button;
    this.label = label;
  }
}
