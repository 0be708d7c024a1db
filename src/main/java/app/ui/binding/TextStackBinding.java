/*
 * Holds three text views by position: subtitle is emptyImage, title is header, and year is
 * subTextView; rootView is not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextStackBinding {
  public final TextView subtitle;
  public final TextView title;
  public final TextView year;

  public TextStackBinding(
      ConstraintLayout rootView,
      TextView emptyImage,
      TextView header,
      TextView subTextView) {
    this.subtitle = emptyImage;
    this.title = header;
    this.year = subTextView;
  }
}
