/*
 * Wraps an included layout's root view without looking up any of its children.
 */
package app.ui.binding;

import android.view.View;

/**
 * Binding of the included layout that a screen includes. No child of it is read, so only its root is kept.
 */
public final class IncludedLayoutBinding {
  public final View root;

  public IncludedLayoutBinding(View rootView) {
    this.root = rootView;
  }

  public static IncludedLayoutBinding bind(View rootView) {
    // Throws NullPointerException with the message rootView on null, so bind never returns a
    // binding with a null root.
    java.util.Objects.requireNonNull(rootView, "rootView");
    return new IncludedLayoutBinding(rootView);
  }
}
