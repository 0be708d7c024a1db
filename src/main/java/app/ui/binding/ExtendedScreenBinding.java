/*
 * Gives typed access to the views of a scrolling screen. bind checks nineteen ids in a fixed
 * order, wraps the loader child in its own GenericLoaderBinding, and passes the results plus the
 * root, cast to ScrollView, into the constructor. The constructor's parameter names differ from
 * its fields, so each field gets whatever arrives in its position. It also looks up an optional
 * quote view on the root, which can leave quoteTv null without any error. A missing required view
 * ends bind with a NullPointerException naming its id.
 */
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

import in.goodapp.productivity.R;

public final class ExtendedScreenBinding {
  public final AppCompatTextView title;
  public final MaterialButton primaryButton;
  /** primaryButton, under the name the habit details CTA listener reads. */
  public final MaterialButton cta;
  public final LottieAnimationView fireworksLottie;
  public final GenericLoaderBinding genericLoaderParent;
  public final AppCompatTextView heading;
  public final AppCompatImageView icon;
  public final AppCompatImageView badge;
  public final ImageView motivationImage;
  public final TextView motivationText;
  public final MaterialButton cancelButton;
  public final MaterialButton confirmButton;
  public final AppCompatTextView hint;
  public final AppCompatTextView subheading;
  public final Group targetGroup;
  public final ProgressBar progress;
  public final TextView footer;
  /** The motivation quote under the details; null when the layout has none. */
  public final AppCompatTextView quoteTv;

  /**
   * Of the twenty-one parameters, activeAchievement, detachButtonsScrollView, horizontalBarrier
   * and withoutConsLayout are not stored; rootView is used only for the quote lookup.
   */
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
    // title holds the view bind found under the title id, which arrives here named
    // detachButtonsAppCompatTextView.
    this.title = detachButtonsAppCompatTextView;
    this.primaryButton = detachCta;
    // Both fields take detachCta, so any change made through one is visible through the other.
    this.cta = detachCta;
    this.fireworksLottie = dialogAchievement;
    this.genericLoaderParent = loaderBinding;
    this.heading = editDetailsDialogNotesHeading;
    // icon and badge take the two AppCompatImageViews in order, editDetailsDialogTitle then
    // editDetailsDialogTitleAlt; bind fills them from the icon and badge ids.
    this.icon = editDetailsDialogTitle;
    this.badge = editDetailsDialogTitleAlt;
    this.motivationImage = imgParent;
    this.motivationText = message;
    // cancelButton and confirmButton follow the negativeCTA and positiveCta parameters, which bind
    // fills from the cancel_button and confirm_button ids.
    this.cancelButton = negativeCTA;
    this.confirmButton = positiveCta;
    // hint holds textHeading, subheading holds textview, progress holds textviewVertical, and footer
    // holds textviewW.
    this.hint = textHeading;
    this.subheading = textview;
    this.targetGroup = textviewGroup;
    this.progress = textviewVertical;
    this.footer = textviewW;
    // This lookup runs on every construction, including direct constructor calls, and has no null
    // check, unlike the lookups in bind; code reading quoteTv has to test for null.
    this.quoteTv = rootView.findViewById(R.id.quote_tv);
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static ExtendedScreenBinding bind(android.view.View rootView) {
    // id stays in scope after the labelled block so the failure path can name the lookup that
    // broke out.
    int id;
    missingId:
    {
      // active_achievement is required even though the constructor discards it; a layout without
      // it makes bind throw.
      id = R.id.active_achievement;
      ImageView activeAchievement = rootView.findViewById(id);
      if (activeAchievement == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.primary_button;
      MaterialButton primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.fireworks_lottie;
      LottieAnimationView fireworksLottie = rootView.findViewById(id);
      if (fireworksLottie == null) {
        break missingId;
      }
      id = R.id.generic_loader_parent;
      android.view.View genericLoaderParentView = rootView.findViewById(id);
      if (genericLoaderParentView == null) {
        break missingId;
      }
      // The loader child is converted only after its null check; any exception from
      // GenericLoaderBinding.bind propagates out of this method.
      GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
      id = R.id.heading;
      AppCompatTextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.badge;
      AppCompatImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }
      // horizontal_barrier, and without_cons_layout below, are checked for presence only; neither
      // reaches a field.
      id = R.id.horizontal_barrier;
      Barrier horizontalBarrier = rootView.findViewById(id);
      if (horizontalBarrier == null) {
        break missingId;
      }
      id = R.id.motivation_image;
      ImageView motivationImage = rootView.findViewById(id);
      if (motivationImage == null) {
        break missingId;
      }
      id = R.id.motivation_text;
      TextView motivationText = rootView.findViewById(id);
      if (motivationText == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.confirm_button;
      MaterialButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.hint;
      AppCompatTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }
      id = R.id.subheading;
      AppCompatTextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }
      id = R.id.target_group;
      Group targetGroup = rootView.findViewById(id);
      if (targetGroup == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.without_cons_layout;
      ConstraintLayout withoutConsLayout = rootView.findViewById(id);
      if (withoutConsLayout == null) {
        break missingId;
      }
      // The root is cast to ScrollView twice, filling both rootView and detachButtonsScrollView; a
      // root of another type throws ClassCastException here, after all lookups passed.
      return new ExtendedScreenBinding((ScrollView) rootView, activeAchievement, title,
        (ScrollView) rootView, primaryButton, fireworksLottie, genericLoaderParent, heading, icon,
        badge, horizontalBarrier, motivationImage, motivationText, cancelButton, confirmButton, hint,
        subheading, targetGroup, progress, footer, withoutConsLayout);
    }
    // Reached only through a break, with id set to the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
