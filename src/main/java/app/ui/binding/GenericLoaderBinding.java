/*
 * Binds a loader layout rooted at a FrameLayout that must contain a Lottie animation view with id
 * lottie; the animation is required but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;

public final class GenericLoaderBinding {
  public final FrameLayout rootView;

  public final FrameLayout genericLoaderParent;

  /**
   * loadingAnimation is accepted but not stored, so callers reach only the root frame, through
   * either field.
   */
  public GenericLoaderBinding(FrameLayout rootView, FrameLayout frame,
      LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.genericLoaderParent = frame;
  }

  public static GenericLoaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast here and again for the constructor, so rootView and genericLoaderParent hold the same
      // FrameLayout.
      FrameLayout frame = (FrameLayout) rootView;

      // The cast above comes before this lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when lottie is missing.
      id = R.id.lottie;
      LottieAnimationView loadingAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      return new GenericLoaderBinding((FrameLayout) rootView, frame, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
