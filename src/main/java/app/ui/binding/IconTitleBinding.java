/*
 * Holds an image and two texts: subtitle is the view passed as label and title the one passed as
 * labelAlt, so argument order decides which is which.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTitleBinding {
  public final ImageView image;
  public final TextView subtitle;
  public final TextView title;

  public IconTitleBinding(
      ConstraintLayout rootView,
      ImageView actionIcon,
      TextView label,
      TextView labelAlt) {
    this.image = actionIcon;
    this.subtitle = label;
    this.title = labelAlt;
  }
}
