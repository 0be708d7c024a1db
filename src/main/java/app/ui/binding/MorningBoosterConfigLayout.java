package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the morning booster setup views. cta is a SwitchCompat here, so it carries a checked state
 * rather than acting as a plain button.
 */
public final class MorningBoosterConfigLayout {
  public final Button nextButton;

  public final Button skipButton;

  public final GenericLoaderBinding loader;

  public final LottieAnimationView animation;

  public final SwitchCompat cta;

  public final TextView subtitle;

  public final TextView title;

  /**
   * nextButton and skipButton are both Button, and rootView and container are both
   * ConstraintLayout. Swapping either pair compiles silently.
   */
  public MorningBoosterConfigLayout(ConstraintLayout rootView, Button nextButton,
      ConstraintLayout container, Button skipButton, GenericLoaderBinding loader,
      TextView description, LottieAnimationView animation, SwitchCompat cta, TextView subtitle,
      TextView title, TextView footer) {
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.loader = loader;
    this.animation = animation;
    this.cta = cta;
    this.subtitle = subtitle;
    this.title = title;
  }
}
