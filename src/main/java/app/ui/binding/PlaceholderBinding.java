/*
 * The constructor takes a root, an image, two text views and a linear layout but stores none of
 * them, so the object exposes no views.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlaceholderBinding {

  public PlaceholderBinding(
      ConstraintLayout rootView,
      AppCompatImageView imgParent,
      TextView empty,
      LinearLayout linearLayout,
      TextView emptyTextview) {

  }
}
