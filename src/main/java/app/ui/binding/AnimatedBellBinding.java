/*
 * Wraps an included bell layout's root view so that a parent binding can hold it as a typed field.
 */
package app.ui.binding;

import android.view.View;

/**
 * Binding of the animated bell that a screen includes. No child of it is read, so only its root is kept.
 */
public final class AnimatedBellBinding {
  public final View root;

  public AnimatedBellBinding(View rootView) {
    this.root = rootView;
  }

  public static AnimatedBellBinding bind(View rootView) {
    // Fails at once on a null root, with the parameter name in the message.
    java.util.Objects.requireNonNull(rootView, "rootView");
    return new AnimatedBellBinding(rootView);
  }
}
