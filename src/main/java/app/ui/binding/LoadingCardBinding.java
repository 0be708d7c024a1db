package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * rootView, activeAchievement and dialogCreationLayout are accepted but not stored.
 */
public final class LoadingCardBinding {
  public final LottieAnimationView animation;
  public final TextView title;
  public final AppCompatImageView icon;
  public final ProgressBar progress;
  public final TextView subtitle;
  public final TextView footer;

  public LoadingCardBinding(
      CardView rootView,
      ImageView activeAchievement,
      LottieAnimationView dialogAchievement,
      TextView achievementHeading,
      ConstraintLayout dialogCreationLayout,
      AppCompatImageView dialogCreationIcon,
      ProgressBar progressVertical,
      TextView subheading,
      TextView textview) {
    // animation holds dialogAchievement, title holds achievementHeading, and footer holds the view
    // passed as textview.
    this.animation = dialogAchievement;
    this.title = achievementHeading;
    this.icon = dialogCreationIcon;
    this.progress = progressVertical;
    this.subtitle = subheading;
    this.footer = textview;
  }
}
