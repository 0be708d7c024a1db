package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Card with a list; root, grid and subheading name rootView, list and title. headerCard, pickdate and the parameter named icon are not stored.
 */
public final class CardListBinding {
  public final AppCompatImageView icon;
  public final RecyclerView list;
  public final AppCompatTextView title;
  public final CardView root;
  public final RecyclerView grid;
  public final AppCompatTextView subheading;

  public CardListBinding(
      CardView rootView,
      AppCompatImageView empty,
      ConstraintLayout headerCard,
      RecyclerView list,
      AppCompatTextView pickdate,
      AppCompatImageView icon,
      AppCompatTextView title) {
    // icon holds the view passed as empty.
    this.icon = empty;
    this.list = list;
    this.title = title;
    this.root = rootView;
    this.grid = list;
    this.subheading = title;
  }
}
