/*
 * Holds a two-text row through its constructor alone. The second ConstraintLayout argument becomes
 * contentParentConsLay, and the two TextViews become text and timesTv in that order.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PairTextBinding {
  public final ConstraintLayout contentParentConsLay;

  public final TextView text;

  public final TextView timesTv;

  public PairTextBinding(ConstraintLayout rootView, ConstraintLayout root, TextView heading,
      TextView subheading) {
    this.contentParentConsLay = root;
    this.text = heading;
    this.timesTv = subheading;
  }
}
