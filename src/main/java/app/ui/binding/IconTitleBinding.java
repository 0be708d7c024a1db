package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * An icon with two labels, where subtitle holds labelAlt. The root layout is not stored.
 */
public final class IconTitleBinding {
  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;

  public IconTitleBinding(
      ConstraintLayout rootView,
      ImageView actionIcon,
      TextView label,
      TextView labelAlt) {
    this.icon = actionIcon;
    this.title = label;
    this.subtitle = labelAlt;
  }
}
