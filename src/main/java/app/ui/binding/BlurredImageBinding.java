/*
 * Wraps views of a layout whose root is a ConstraintLayout. bind() looks up three required child
 * views by id and fails on the first one missing. When all three exist it passes them to the
 * constructor, which keeps only the cta button and the image view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;

public final class BlurredImageBinding {
  public final Button cta;

  public final AppCompatImageView image;

  /**
   * Only cta and image are stored; rootView, blured_image and parent are accepted and dropped.
   */
  public BlurredImageBinding(ConstraintLayout rootView, AppCompatImageView blured_image,
                              ConstraintLayout parent, Button cta,
                              AppCompatImageView image) {
    this.cta = cta;
    this.image = image;
  }

  public static BlurredImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.blured_image;
      AppCompatImageView action1 = (AppCompatImageView) rootView.findViewById(id);
      if (action1 == null) {
        break missingId;
      }

      // The cast runs only after blured_image is found, so a root of another type fails with
      // ClassCastException rather than with the missing-id error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.cta;
      Button cta = (Button) rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new BlurredImageBinding((ConstraintLayout) rootView, action1, parent, cta, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
