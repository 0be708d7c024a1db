/*
 * Keeps only the root FrameLayout; the snackbarText argument is accepted and discarded.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameBinding {
  public final FrameLayout rootView;

  public FrameBinding(FrameLayout rootView, TextView snackbarText) {
    this.rootView = rootView;
  }
}
