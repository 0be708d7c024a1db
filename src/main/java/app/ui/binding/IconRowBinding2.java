/*
 * Stores one icon and its container; root and tuple both hold iconContainer, and the rootView
 * argument is discarded.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconRowBinding2 {
  public final LinearLayout root;
  public final AppCompatImageView icon;
  public final LinearLayout tuple;

  public IconRowBinding2(LinearLayout rootView, LinearLayout iconContainer, AppCompatImageView icon) {
    this.root = iconContainer;
    this.icon = icon;
    this.tuple = iconContainer;
  }
}
