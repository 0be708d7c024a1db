/*
 * Stores a title text and an icon; title and heading both hold snackbarText, so they are one view,
 * and rootView and linearLayout3 are not kept.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class TitleIconBinding {
  public final TextView title;
  public final AppCompatImageView icon;
  public final TextView heading;

  public TitleIconBinding(LinearLayout rootView, LinearLayout linearLayout3,
      TextView snackbarText, AppCompatImageView cancelIcnContainer) {
    this.title = snackbarText;
    this.icon = cancelIcnContainer;
    this.heading = snackbarText;
  }
}
