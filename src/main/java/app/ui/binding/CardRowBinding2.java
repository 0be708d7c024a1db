/*
 * Holds four views of a card row; the constructor stores containerConsLay, icon, title and
 * description, and drops rootView and the image passed as empty. subtitle is the view passed as
 * description.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardRowBinding2 {
  public final ConstraintLayout contentParentConsLay;
  public final AppCompatImageView icon;
  public final TextView title;
  public final TextView subtitle;

  public CardRowBinding2(
      ConstraintLayout rootView,
      ConstraintLayout containerConsLay,
      AppCompatImageView empty,
      AppCompatImageView icon,
      TextView title,
      TextView description) {
    this.contentParentConsLay = containerConsLay;
    this.icon = icon;
    this.title = title;
    this.subtitle = description;
  }
}
