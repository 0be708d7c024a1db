package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a heading and subheading pair. rootView and root are both ConstraintLayout and are passed
 * by position.
 */
public final class PairTextBinding {
  public final ConstraintLayout root;

  public final TextView heading;

  public final TextView subheading;

  public PairTextBinding(ConstraintLayout rootView, ConstraintLayout root, TextView heading,
      TextView subheading) {
    this.root = root;
    this.heading = heading;
    this.subheading = subheading;
  }
}
