package app.ui.binding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * toggleGroup holds soundGroup, not rootView. firstButton holds allSound and secondButton holds
 * noSound.
 */
public final class ToggleButtonsBinding {
  public final MaterialButton firstButton;
  public final MaterialButton secondButton;
  public final MaterialButtonToggleGroup toggleGroup;

  public ToggleButtonsBinding(
      MaterialButtonToggleGroup rootView,
      MaterialButton allSound,
      MaterialButton noSound,
      MaterialButtonToggleGroup soundGroup) {
    this.firstButton = allSound;
    this.secondButton = noSound;
    this.toggleGroup = soundGroup;
  }
}
