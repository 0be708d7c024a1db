/*
 * Holds direct references to the child views of a card layout so callers can reach them without
 * repeated lookups. bind walks the given root view, finds each required child by id in a fixed
 * order, and hands the found views to the constructor, which keeps eleven of them in public final
 * fields. The root itself doubles as the content frame, and the loader child is wrapped in its own
 * GenericLoaderBinding before construction. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;

public final class AchievementCardBinding {
  public final FrameLayout rootView;
  public final ImageView achievementIcon;
  public final FrameLayout content;
  public final TextView daysCountTv;
  public final TextView goodHabitTv;
  public final ImageView motivationImage;
  public final TextView motivationText;
  public final MaterialButton negativeButton;
  public final MaterialButton positiveButton;
  public final ProgressBar progressBar;
  public final TextView subheading;

  /**
   * Sixteen views come in but only eleven are stored; contentCard, loaderBinding, relapseLabel,
   * relapseLabelAlt and motivationBarrier are not kept after the call.
   */
  public AchievementCardBinding(
      FrameLayout rootView,
      ImageView achievementIcon,
      CardView contentCard,
      FrameLayout contentFrameLayout,
      TextView daysCountTv,
      GenericLoaderBinding loaderBinding,
      TextView goodHabitTv,
      TextView relapseLabel,
      AppCompatImageView relapseLabelAlt,
      Barrier motivationBarrier,
      ImageView motivationImage,
      TextView motivationText,
      MaterialButton notNowCta,
      MaterialButton saveCreationCta,
      ProgressBar progressBar,
      TextView statusText) {
    this.rootView = rootView;
    this.achievementIcon = achievementIcon;
    // content is the frame passed as contentFrameLayout; bind passes the root for both this and
    // rootView, so the two fields name the same view.
    this.content = contentFrameLayout;
    this.daysCountTv = daysCountTv;
    this.goodHabitTv = goodHabitTv;
    this.motivationImage = motivationImage;
    this.motivationText = motivationText;
    // negativeButton and positiveButton take notNowCta and saveCreationCta, which bind fills from
    // the negativeCTA and positiveCTA ids; swapping the arguments in bind would swap the buttons.
    this.negativeButton = notNowCta;
    this.positiveButton = saveCreationCta;
    this.progressBar = progressBar;
    // subheading holds statusText, which bind fills from the subheading id.
    this.subheading = statusText;
  }

  public static AchievementCardBinding bind(View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // Each required child is looked up in turn; the first one missing ends the block.
    missingId:
    {
      id = R.id.achievement_icon;
      ImageView achievementIcon = rootView.findViewById(id);
      if (achievementIcon == null) {
        break missingId;
      }

      id = R.id.content_card;
      CardView contentCard = rootView.findViewById(id);
      if (contentCard == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind expects a FrameLayout root; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      FrameLayout contentFrameLayout = (FrameLayout) rootView;

      id = R.id.days_count_tv;
      TextView daysCountTv = rootView.findViewById(id);
      if (daysCountTv == null) {
        break missingId;
      }

      id = R.id.generic_loader_parent;
      View genericLoaderParent = rootView.findViewById(id);
      if (genericLoaderParent == null) {
        break missingId;
      }
      // The loader child is wrapped only after its own null check, so GenericLoaderBinding.bind
      // never receives null; anything that call throws propagates out of this method.
      GenericLoaderBinding loaderBinding = GenericLoaderBinding.bind(genericLoaderParent);

      id = R.id.good_habit_tv;
      TextView goodHabitTv = rootView.findViewById(id);
      if (goodHabitTv == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView relapseLabel = rootView.findViewById(id);
      if (relapseLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView relapseLabelAlt = rootView.findViewById(id);
      if (relapseLabelAlt == null) {
        break missingId;
      }

      id = R.id.motivation_barrier;
      Barrier motivationBarrier = rootView.findViewById(id);
      if (motivationBarrier == null) {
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

      id = R.id.negativeCTA;
      MaterialButton notNowCta = rootView.findViewById(id);
      if (notNowCta == null) {
        break missingId;
      }

      id = R.id.positiveCTA;
      MaterialButton saveCreationCta = rootView.findViewById(id);
      if (saveCreationCta == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; contentFrameLayout is passed twice, as the root
      // and as the content frame.
      return new AchievementCardBinding(contentFrameLayout, achievementIcon, contentCard,
          contentFrameLayout, daysCountTv, loaderBinding, goodHabitTv, relapseLabel,
          relapseLabelAlt, motivationBarrier, motivationImage, motivationText,
          notNowCta, saveCreationCta, progressBar, statusText);
    }
    // Runs only after a break; getResourceName turns the numeric id of the failed lookup into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
