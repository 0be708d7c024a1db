/*
 * Gathers the views of a morning reminder setup screen. bind looks up nine ids under the root in a
 * fixed order, binding the loader include through GenericLoaderBinding.bind. The constructor keeps
 * seven of them; heading and title must exist but are not stored, and neither is the root. The
 * first absent id stops the walk and throws with its resource name.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;

/**
 * Holds the morning booster setup views. cta is a SwitchCompat here, so it carries a checked state
 * rather than acting as a plain button.
 */
public final class MorningBoosterReminderConfigLayout {
  /**
   * Filled from the nextButton parameter, which bind fills with the content_cta view.
   */
  public final Button contentCta;

  /**
   * Filled from the skipButton parameter, which bind fills with the view whose id is cta.
   */
  public final Button cta;

  public final GenericLoaderBinding genericLoaderParent;

  public final LottieAnimationView lottie;

  /**
   * Filled from the constructor's cta parameter; bind passes the on_off_switch view there.
   */
  public final SwitchCompat onOffSwitch;

  /**
   * Filled from the subtitle parameter, which bind fills with the select_time_tv view.
   */
  public final TextView selectTimeTv;

  /**
   * Filled from the title parameter, which bind fills with the subheading view.
   */
  public final TextView subheading;

  /**
   * contentCta and cta are both Button, and rootView and container are both
   * ConstraintLayout. Swapping either pair compiles silently.
   */
  public MorningBoosterReminderConfigLayout(ConstraintLayout rootView, Button nextButton,
      ConstraintLayout container, Button skipButton, GenericLoaderBinding loader,
      TextView description, LottieAnimationView animation, SwitchCompat cta, TextView subtitle,
      TextView title, TextView footer) {
    this.contentCta = nextButton;
    this.cta = skipButton;
    this.genericLoaderParent = loader;
    this.lottie = animation;
    this.onOffSwitch = cta;
    this.selectTimeTv = subtitle;
    this.subheading = title;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static MorningBoosterReminderConfigLayout bind(android.view.View rootView) {
    // Holds the id being looked up; after a break it is the id of the missing view.
    int id;
    missingId:
    {
      id = R.id.content_cta;
      Button contentCta = rootView.findViewById(id);
      if (contentCta == null) {
        break missingId;
      }
      id = R.id.cta;
      Button cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }
      id = R.id.generic_loader_parent;
      android.view.View genericLoaderParentView = rootView.findViewById(id);
      if (genericLoaderParentView == null) {
        break missingId;
      }
      GenericLoaderBinding genericLoaderParent = GenericLoaderBinding.bind(genericLoaderParentView);
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }
      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }
      id = R.id.on_off_switch;
      // A view with this id that is not a SwitchCompat throws ClassCastException at this
      // assignment instead of breaking out.
      SwitchCompat onOffSwitch = rootView.findViewById(id);
      if (onOffSwitch == null) {
        break missingId;
      }
      id = R.id.select_time_tv;
      TextView selectTimeTv = rootView.findViewById(id);
      if (selectTimeTv == null) {
        break missingId;
      }
      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // heading goes into the unused description slot and title into the unused footer slot. Both
      // casts of rootView throw ClassCastException if the root is not a ConstraintLayout.
      return new MorningBoosterReminderConfigLayout((ConstraintLayout) rootView, contentCta,
        (ConstraintLayout) rootView, cta, genericLoaderParent, heading, lottie, onOffSwitch,
        selectTimeTv, subheading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
