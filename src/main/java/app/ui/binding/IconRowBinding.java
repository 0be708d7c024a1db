/*
 * Binds a row of icons in a LinearLayout. bind requires five ImageViews, under icon_one through
 * icon_five, and throws a NullPointerException naming the first one missing. The constructor
 * stores the first four and the root, which it receives as container.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import in.goodapp.productivity.R;

public final class IconRowBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  /**
   * When built by bind, this is the root LinearLayout itself.
   */
  public final LinearLayout container;

  public IconRowBinding(LinearLayout root, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, LinearLayout iconContainer) {
    this.iconOne = firstIcon;
    this.iconTwo = secondIcon;
    this.iconThree = thirdIcon;
    this.iconFour = fourthIcon;
    this.container = iconContainer;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static IconRowBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      id = R.id.icon_one;
      ImageView iconOne = rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }
      id = R.id.icon_two;
      ImageView iconTwo = rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }
      id = R.id.icon_three;
      ImageView iconThree = rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }
      id = R.id.icon_four;
      ImageView iconFour = rootView.findViewById(id);
      if (iconFour == null) {
        break missingId;
      }
      // icon_five must be present for bind to succeed, though no field holds it.
      id = R.id.icon_five;
      ImageView iconFive = rootView.findViewById(id);
      if (iconFive == null) {
        break missingId;
      }
      // The root is cast to LinearLayout twice, and a root of another class throws
      // ClassCastException. SettingsRowBinding.bind reaches this method through its controls view,
      // so that exception can surface there too.
      return new IconRowBinding((LinearLayout) rootView, iconOne, iconTwo, iconThree, iconFour,
        iconFive, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
