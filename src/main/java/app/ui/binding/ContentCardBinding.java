/*
 * Binds a card layout rooted in a FrameLayout. bind requires content_parent_cons_lay, heading,
 * icon and small_icon to be present and throws a NullPointerException naming the first one
 * missing, but the constructor keeps only the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;

/**
 * When created through bind, rootView and info0Tuple are the same FrameLayout.
 */
public final class ContentCardBinding {
  public final FrameLayout rootView;

  public final FrameLayout info0Tuple;

  public ContentCardBinding(FrameLayout rootView, ConstraintLayout contentParentConsLay,
      TextView heading, AppCompatImageView icon, FrameLayout root, ImageView smallIcon) {
    this.rootView = rootView;
    this.info0Tuple = root;
  }

  public static ContentCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_parent_cons_lay;
      ConstraintLayout contentParentConsLay = rootView.findViewById(id);
      if (contentParentConsLay == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The cast comes between the icon and small_icon lookups, so a root of another class throws
      // ClassCastException before small_icon is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.small_icon;
      ImageView smallIcon = rootView.findViewById(id);
      if (smallIcon == null) {
        break missingId;
      }

      return new ContentCardBinding((FrameLayout) rootView, contentParentConsLay, heading, icon, root, smallIcon);
    }
    // The id still holds the failed lookup, so a missing small_icon reads "Missing required view
    // with ID: …id/small_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
