/*
 * Holds a header row built only through its constructor. root is also stored as appPickerTuple and
 * title as heading, and the first LinearLayout argument is not kept.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class HeaderRowBinding {
  public final LinearLayout root;

  public final TextView title;

  public final AppCompatImageView icon;
  public final LinearLayout appPickerTuple;
  public final TextView heading;

  public HeaderRowBinding(LinearLayout rootView, LinearLayout root, TextView title,
      AppCompatImageView icon) {
    this.root = root;
    this.title = title;
    this.icon = icon;
    this.appPickerTuple = root;
    this.heading = title;
  }
}
