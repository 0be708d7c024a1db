/*
 * Stores a header's container, icon and title, each under two names: root and contentParentTuple
 * are the same container, and title and textTv are the same text view. The rootView argument
 * itself is never stored.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderCardBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView icon;
  public final AppCompatTextView title;
  public final ConstraintLayout contentParentTuple;
  public final AppCompatTextView textTv;

  public HeaderCardBinding(
      ConstraintLayout rootView,
      ConstraintLayout container,
      AppCompatImageView icon,
      AppCompatTextView title) {
    this.root = container;
    this.icon = icon;
    this.title = title;
    this.contentParentTuple = container;
    this.textTv = title;
  }
}
