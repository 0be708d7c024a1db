/*
 * Binds a card header layout. bind() looks up the content layout, heading, icon and small icon
 * inside the given root and throws on the first missing id. Otherwise it builds a binding that
 * keeps all four views plus the root card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;

/**
 * Binds a CardView root. bind() casts that same root for both rootView and parentCardView, so parentCardView is the
 * root view.
 */
public final class CardHeaderBinding {
  public final AppCompatImageView smallIcon;

  public final CardView parentCardView;

  public final ConstraintLayout contentParent;

  public final TextView heading;

  public final AppCompatImageView icon;

  /**
   * rootView is not stored; the card argument becomes parentCardView, and badgeIcon, the last
   * argument, becomes smallIcon.
   */
  public CardHeaderBinding(CardView rootView,
      ConstraintLayout contentParent, TextView heading,
      AppCompatImageView icon, CardView card,
      AppCompatImageView badgeIcon) {
    this.contentParent = contentParent;
    this.heading = heading;
    this.icon = icon;
    this.parentCardView = card;
    this.smallIcon = badgeIcon;
  }

  public static CardHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_parent_cons_lay;
      ConstraintLayout contentParent = (ConstraintLayout) rootView.findViewById(id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast after three lookups have passed, so a root that is not a CardView throws
      // ClassCastException only when those three views exist.
      CardView card = (CardView) rootView;

      // The small_icon view is stored in the smallIcon field.
      id = R.id.small_icon;
      AppCompatImageView smallIcon = (AppCompatImageView) rootView.findViewById(id);
      if (smallIcon == null) {
        break missingId;
      }

      return new CardHeaderBinding((CardView) rootView, contentParent, heading, icon, card,
          smallIcon);
    }
    // Reached only through a break; id still holds the last id tried, so the message names exactly
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
