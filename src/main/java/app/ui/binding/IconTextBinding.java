/*
 * Keeps two icons and a label from a row; label is the view passed as text, while the rootView and
 * parent layouts are accepted but not stored.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconTextBinding {
  public final AppCompatImageView startIcon;
  public final AppCompatImageView endIcon;
  public final TextView label;

  public IconTextBinding(
      LinearLayout rootView,
      AppCompatImageView startIcon,
      AppCompatImageView endIcon,
      TextView text,
      LinearLayout parent) {
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.label = text;
  }
}
