/*
 * Binds a screen whose root is a ConstraintLayout. bind looks up nine children in order, casts the
 * root once and passes it as both rootView and clAnimation, and stops with a NullPointerException
 * naming the first id that returns null. The constructor keeps seven views; the root, clAnimation,
 * guideline and illus only have to exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;

public final class FeatureExplainerBinding {
  public final Button cancel;
  public final Button cta;
  public final TextView heading;
  public final ImageView icon;
  public final View imageBgThemed;
  public final LottieAnimationView lottie;
  public final TextView subheading;

  /**
   * Each stored field takes the parameter of the same name, and arguments bind by position, so the
   * order in bind must keep matching this signature.
   */
  public FeatureExplainerBinding(
      ConstraintLayout rootView,
      Button cancel,
      ConstraintLayout clAnimation,
      Button cta,
      Guideline guideline,
      TextView heading,
      ImageView icon,
      ImageView illus,
      View imageBgThemed,
      LottieAnimationView lottie,
      TextView subheading) {
    this.cancel = cancel;
    this.cta = cta;
    this.heading = heading;
    this.icon = icon;
    this.imageBgThemed = imageBgThemed;
    this.lottie = lottie;
    this.subheading = subheading;
  }

  public static FeatureExplainerBinding bind(View rootView) {
    int id;
    // Each required child is looked up in turn; the first one missing ends the block.
    missingId:
    {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // clAnimation is the root itself, cast rather than found by id; the cast runs after the
      // cancel lookup, so an absent cancel view is reported before a wrong root type.
      ConstraintLayout clAnimation = (ConstraintLayout) rootView;

      id = R.id.cta;
      Button cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.illus;
      ImageView illus = rootView.findViewById(id);
      if (illus == null) {
        break missingId;
      }

      // image_bg_themed is assigned to a plain View, so a view of any type under that id satisfies
      // it.
      id = R.id.image_bg_themed;
      View imageBgThemed = rootView.findViewById(id);
      if (imageBgThemed == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      // clAnimation appears twice, as rootView and as the clAnimation parameter.
      return new FeatureExplainerBinding(clAnimation, cancel, clAnimation, cta,
          guideline, heading, icon, illus, imageBgThemed, lottie, subheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
