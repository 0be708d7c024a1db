/*
 * Binds two buttons inside a toggle group: bind finds the btn_1 and btn_2 ids, and the group is
 * the root view itself rather than a looked-up child.
 */
package app.ui.binding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.goodapp.productivity.R;

public final class ToggleButtonsBinding {
  public final MaterialButton btn1;
  public final MaterialButton btn2;
  public final MaterialButtonToggleGroup btnToggleGroup;

  /**
   * rootView is not stored; btnToggleGroup takes soundGroup, which bind fills with the root.
   */
  public ToggleButtonsBinding(
      MaterialButtonToggleGroup rootView,
      MaterialButton allSound,
      MaterialButton noSound,
      MaterialButtonToggleGroup soundGroup) {
    this.btn1 = allSound;
    this.btn2 = noSound;
    this.btnToggleGroup = soundGroup;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static ToggleButtonsBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      id = R.id.btn_1;
      MaterialButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }
      id = R.id.btn_2;
      MaterialButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }
      // The root is cast to MaterialButtonToggleGroup twice; a root of another type throws
      // ClassCastException after both buttons were found.
      return new ToggleButtonsBinding((MaterialButtonToggleGroup) rootView, btn1, btn2,
        (MaterialButtonToggleGroup) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
