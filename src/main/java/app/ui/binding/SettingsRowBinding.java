/*
 * Binds a settings row rooted in a ConstraintLayout. bind looks up a MaterialButton, an
 * AppCompatTextView, an icon, a SwitchCompat and a controls view, then builds an IconRowBinding
 * from the controls view. The constructor keeps the button, the switch and the nested icon row.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;

public final class SettingsRowBinding {
  public final IconRowBinding controls;

  public final MaterialButton button;

  public final SwitchCompat toggle;

  public SettingsRowBinding(ConstraintLayout rootView, ConstraintLayout container,
      MaterialButton button, AppCompatTextView content, AppCompatImageView icon,
      SwitchCompat toggle, IconRowBinding controls) {
    this.controls = controls;
    this.button = button;
    this.toggle = toggle;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static SettingsRowBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.toggle;
      SwitchCompat toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }
      // controls is looked up last. IconRowBinding.bind then requires icon_one to icon_five inside
      // it and casts it to LinearLayout, and its NullPointerException or ClassCastException
      // propagates out of this bind.
      id = R.id.controls;
      android.view.View controlsView = rootView.findViewById(id);
      if (controlsView == null) {
        break missingId;
      }
      IconRowBinding controls = IconRowBinding.bind(controlsView);
      // rootView is cast to ConstraintLayout twice, after the nested binding has been built.
      return new SettingsRowBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, button,
        content, icon, toggle, controls);
    }
    // The message carries the resource name of the failed id. For example, a missing toggle ends
    // in "id/toggle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
