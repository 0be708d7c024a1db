package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * icon holds imgParent and label holds the view passed as empty. The root is not stored.
 */
public final class IconLabelBinding {
  public final AppCompatImageView icon;
  public final TextView label;

  public IconLabelBinding(LinearLayout rootView, AppCompatImageView imgParent, TextView empty) {
    this.icon = imgParent;
    this.label = empty;
  }
}
