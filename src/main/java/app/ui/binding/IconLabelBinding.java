/*
 * Binds an icon-and-label row: bind finds the icon and label ids and passes them, with the root
 * cast to LinearLayout, to the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.goodapp.productivity.R;

public final class IconLabelBinding {
  public final AppCompatImageView icon;
  public final TextView label;

  /**
   * imgParent becomes icon and empty becomes label; the root is accepted but not kept.
   */
  public IconLabelBinding(LinearLayout rootView, AppCompatImageView imgParent, TextView empty) {
    this.icon = imgParent;
    this.label = empty;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static IconLabelBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // passed.
      return new IconLabelBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
