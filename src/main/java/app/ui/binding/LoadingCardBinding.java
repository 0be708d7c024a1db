/*
 * Binds a card rooted in a CardView. bind looks up eight ids in order, casts the root, and passes
 * the views to the constructor, which keeps six of them; active_achievement and
 * content_parent_cons_lay only have to exist. Any null lookup makes bind throw a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;

public final class LoadingCardBinding {
  public final LottieAnimationView celebration;
  public final TextView completedAffirmation;
  public final AppCompatImageView icon;
  public final ProgressBar progressBar;
  public final TextView subtitle;
  public final TextView title;

  /**
   * Parameter names differ from the ids bind uses; each field is filled by position, so the
   * argument order in bind must keep matching this signature.
   */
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
    // celebration holds dialogAchievement, completedAffirmation holds achievementHeading, and title holds the view
    // passed as textview.
    this.celebration = dialogAchievement;
    this.completedAffirmation = achievementHeading;
    // icon takes dialogCreationIcon and progressBar takes progressVertical; bind fills these from
    // the icon and progress_bar ids.
    this.icon = dialogCreationIcon;
    this.progressBar = progressVertical;
    // subtitle takes the parameter named subheading, which bind fills from the subtitle id.
    this.subtitle = subheading;
    this.title = textview;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static LoadingCardBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      id = R.id.active_achievement;
      ImageView activeAchievement = rootView.findViewById(id);
      if (activeAchievement == null) {
        break missingId;
      }
      id = R.id.celebration;
      LottieAnimationView celebration = rootView.findViewById(id);
      if (celebration == null) {
        break missingId;
      }
      id = R.id.completed_affirmation;
      TextView completedAffirmation = rootView.findViewById(id);
      if (completedAffirmation == null) {
        break missingId;
      }
      // content_parent_cons_lay is passed as dialogCreationLayout and then dropped; it is required
      // only in the sense that bind throws on layouts without it.
      id = R.id.content_parent_cons_lay;
      ConstraintLayout contentParentConsLay = rootView.findViewById(id);
      if (contentParentConsLay == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // A root that is not a CardView throws ClassCastException here instead of the missing-view
      // error.
      return new LoadingCardBinding((CardView) rootView, activeAchievement, celebration,
        completedAffirmation, contentParentConsLay, icon, progressBar, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
