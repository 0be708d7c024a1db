/*
 * Wraps an included button's root view without looking up any of its children.
 */
package app.ui.binding;

import android.view.View;

/**
 * Binding of the gift box button that a screen includes. No child of it is read, so only its root is kept.
 */
public final class GiftBoxButtonBinding {
  public final View root;

  public GiftBoxButtonBinding(View rootView) {
    this.root = rootView;
  }

  public static GiftBoxButtonBinding bind(View rootView) {
    // Throws NullPointerException with the message rootView on null, so bind never returns a
    // binding with a null root.
    java.util.Objects.requireNonNull(rootView, "rootView");
    return new GiftBoxButtonBinding(rootView);
  }
}
