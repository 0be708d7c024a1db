/*
 * Wraps an included content section's root view so that a parent binding can hold it as a typed
 * field.
 */
package app.ui.binding;

import android.view.View;

/**
 * Binding of the content section that a screen includes. No child of it is read, so only its root is kept.
 */
public final class ContentSectionBinding {
  public final View root;

  public ContentSectionBinding(View rootView) {
    this.root = rootView;
  }

  public static ContentSectionBinding bind(View rootView) {
    // A null root fails at once, and the message names the parameter.
    java.util.Objects.requireNonNull(rootView, "rootView");
    return new ContentSectionBinding(rootView);
  }
}
