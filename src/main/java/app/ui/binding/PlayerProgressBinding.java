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
  public final ButtonBinding soundTimer;

  public final View divider;

  public final AppCompatImageView image;

  public final TextView subheading;

  public final PlayPauseLottieAnim playPauseAnim;

  public final LottieAnimationView animation;

  public final ProgressBar loader;

  public final ProgressBar progressBar;

  /**
   * The root, content and text arguments are not stored. loader is the sixth argument and
   * progressBar the ninth. Both are ProgressBar, so only position tells them apart.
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
    this.loader = progress;
    this.animation = animation;
    this.playPauseAnim = playPauseAnim;
    this.progressBar = secondProgress;
    this.soundTimer = button;
    this.subheading = label;
  }
}
