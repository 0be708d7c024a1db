/*
 * Wraps a single MaterialButton that is itself the layout root. bind casts the root and stores it
 * as soundTimer, and the constructor ignores its first argument.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class ButtonBinding {
  public final MaterialButton soundTimer;

  public ButtonBinding(MaterialButton rootView, MaterialButton icon) {
    this.soundTimer = icon;
  }

  public static ButtonBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    MaterialButton icon = (MaterialButton) rootView;
    return new ButtonBinding(icon, icon);
  }
}
