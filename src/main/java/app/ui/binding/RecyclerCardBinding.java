/*
 * Holds the views of a card that contains a RecyclerView, two text views and three image views,
 * each reachable under two field names; it has no bind method.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerCardBinding {
  public final AppCompatImageView badge;

  public final AppCompatImageView image;

  public final RecyclerView list;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  public final AppCompatImageView icon;

  // The names of the program card (ProgramCardHolder): badge is R.id.action_menu, list R.id.grid,
  // title R.id.heading, subtitle R.id.subheading, icon R.id.icon and image R.id.imageView.
  public final AppCompatImageView actionMenu;

  public final RecyclerView grid;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final AppCompatImageView primaryImage;

  public final AppCompatImageView secondaryImage;

  /**
   * rootView, content and guideline are dropped. Each view fills two fields, for example title
   * also sets primaryText and icon also sets primaryImage. Title is the fifth argument and
   * subtitle the ninth, so swapping those same-typed arguments would swap both pairs of fields
   * without any error.
   */
  public RecyclerCardBinding(CardView rootView, AppCompatImageView badge,
      ConstraintLayout content, RecyclerView list,
      AppCompatTextView title, AppCompatImageView icon,
      AppCompatImageView image, Guideline guideline,
      AppCompatTextView subtitle) {
    this.badge = badge;
    this.list = list;
    this.title = title;
    this.icon = icon;
    this.image = image;
    this.subtitle = subtitle;
    this.actionMenu = badge;
    this.grid = list;
    this.primaryText = title;
    this.secondaryText = subtitle;
    this.primaryImage = icon;
    this.secondaryImage = image;
  }
}
