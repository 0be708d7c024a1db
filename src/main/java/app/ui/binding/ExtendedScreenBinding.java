package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * rootView, activeAchievement, detachButtonsScrollView, horizontalBarrier and withoutConsLayout
 * are accepted but not stored.
 */
public final class ExtendedScreenBinding {
  public final AppCompatTextView title;
  public final MaterialButton primaryButton;
  public final LottieAnimationView animation;
  public final GenericLoaderBinding loader;
  public final AppCompatTextView subtitle;
  public final AppCompatImageView icon;
  public final AppCompatImageView badge;
  public final ImageView image;
  public final TextView message;
  public final MaterialButton cancelButton;
  public final MaterialButton confirmButton;
  public final AppCompatTextView hint;
  public final AppCompatTextView caption;
  public final Group group;
  public final ProgressBar progress;
  public final TextView footer;

  public ExtendedScreenBinding(
      ScrollView rootView,
      ImageView activeAchievement,
      AppCompatTextView detachButtonsAppCompatTextView,
      ScrollView detachButtonsScrollView,
      MaterialButton detachCta,
      LottieAnimationView dialogAchievement,
      GenericLoaderBinding loaderBinding,
      AppCompatTextView editDetailsDialogNotesHeading,
      AppCompatImageView editDetailsDialogTitle,
      AppCompatImageView editDetailsDialogTitleAlt,
      Barrier horizontalBarrier,
      ImageView imgParent,
      TextView message,
      MaterialButton negativeCTA,
      MaterialButton positiveCta,
      AppCompatTextView textHeading,
      AppCompatTextView textview,
      Group textviewGroup,
      ProgressBar textviewVertical,
      TextView textviewW,
      ConstraintLayout withoutConsLayout) {
    // title holds detachButtonsAppCompatTextView and primaryButton holds detachCta.
    this.title = detachButtonsAppCompatTextView;
    this.primaryButton = detachCta;
    this.animation = dialogAchievement;
    this.loader = loaderBinding;
    this.subtitle = editDetailsDialogNotesHeading;
    // icon and badge hold the two title images, editDetailsDialogTitle and
    // editDetailsDialogTitleAlt.
    this.icon = editDetailsDialogTitle;
    this.badge = editDetailsDialogTitleAlt;
    this.image = imgParent;
    this.message = message;
    // cancelButton holds negativeCTA and confirmButton holds positiveCta.
    this.cancelButton = negativeCTA;
    this.confirmButton = positiveCta;
    // hint holds textHeading, caption holds textview, progress holds textviewVertical, and footer
    // holds textviewW.
    this.hint = textHeading;
    this.caption = textview;
    this.group = textviewGroup;
    this.progress = textviewVertical;
    this.footer = textviewW;
  }
}
