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

/**
 * Holds the player card views. button is a nested ButtonBinding; when it is built by bind, its
 * icon is its own root.
 */
public final class PlayerBinding {
  public final ImageView cardBg;

  public final TextView actionUpload;

  public final TextView cardButton;

  public final ProgressBar circularProgress;

  public final LottieAnimationView cta;

  public final SwitchCompat toggle;

  /**
   * playPause is a PlayPauseLottieAnim, while cta is a plain LottieAnimationView.
   */
  public final PlayPauseLottieAnim playPause;

  public final ButtonBinding button;

  public final TextView decButton;

  public final HorizontalScrollView entiresHsv;

  public final LinearLayout entiresLayout;

  /**
   * There are five CheckedTextView options and several TextView parameters, all positional.
   * Swapping same-typed arguments compiles silently and binds the wrong view.
   */
  public PlayerBinding(ConstraintLayout rootView, CheckedTextView firstOption, ImageView cardBg,
      ConstraintLayout cardLayout, TextView actionUpload, CheckedTextView secondOption,
      CheckedTextView thirdOption, TextView cardButton, ProgressBar circularProgress,
      LottieAnimationView cta, SwitchCompat toggle, PlayPauseLottieAnim playPause,
      CheckedTextView fourthOption, CheckedTextView fifthOption, ButtonBinding button,
      TextView decButton, HorizontalScrollView entiresHsv, LinearLayout entiresLayout) {
    this.cardBg = cardBg;
    this.actionUpload = actionUpload;
    this.cardButton = cardButton;
    this.circularProgress = circularProgress;
    this.cta = cta;
    this.toggle = toggle;
    this.playPause = playPause;
    this.button = button;
    this.decButton = decButton;
    this.entiresHsv = entiresHsv;
    this.entiresLayout = entiresLayout;
  }
}
