package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a settings row. controls is a nested binding for the icon row it contains.
 */
public final class SettingsRowBinding {
  public final IconRowBinding controls;

  public final MaterialButton button;

  public final SwitchCompat toggle;

  /**
   * rootView and container are both ConstraintLayout, so swapping them compiles without error.
   */
  public SettingsRowBinding(ConstraintLayout rootView, ConstraintLayout container,
      MaterialButton button, AppCompatTextView content, AppCompatImageView icon,
      SwitchCompat toggle, IconRowBinding controls) {
    this.controls = controls;
    this.button = button;
    this.toggle = toggle;
  }
}
