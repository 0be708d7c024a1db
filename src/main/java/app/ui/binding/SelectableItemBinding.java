/*
 * Binds a selectable list row rooted in a FrameLayout. bind requires six child views: an image
 * under action_menu, a CheckBox, an inner ConstraintLayout, a heading, an icon and a subheading.
 * It throws a NullPointerException naming the first one missing. The constructor keeps only the
 * root, under two fields, and the inner ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;

/**
 * Holds a selectable list item. When built by bind, rootView and contentParentFrameLayout are the same FrameLayout.
 */
public class SelectableItemBinding {
  public final FrameLayout rootView;

  /**
   * This is the only child view kept. The checkbox, icon and texts are not held by any field, so
   * callers must find them from here or from the root.
   */
  public final ConstraintLayout contentParentConsLay;

  public final FrameLayout contentParentFrameLayout;

  public SelectableItemBinding(FrameLayout rootView, AppCompatImageView actionMenu,
      CheckBox checkbox, ConstraintLayout contentParentConsLay, FrameLayout root,
      TextView heading, AppCompatImageView icon, TextView subheading) {
    this.rootView = rootView;
    this.contentParentConsLay = contentParentConsLay;
    this.contentParentFrameLayout = root;
  }

  public static SelectableItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_menu;
      AppCompatImageView actionMenu = rootView.findViewById(id);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content_parent_cons_lay;
      ConstraintLayout contentParentConsLay = rootView.findViewById(id);
      if (contentParentConsLay == null) {
        break missingId;
      }

      // The cast comes after the content_parent_cons_lay lookup, so a root of another class throws
      // ClassCastException before heading, icon and subheading are checked.
      FrameLayout root = (FrameLayout) rootView;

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

      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      return new SelectableItemBinding((FrameLayout) rootView, actionMenu, checkbox, contentParentConsLay, root, heading, icon, subheading);
    }
    // The message carries the resource name of the failed id. For example, a missing checkbox ends
    // in "id/checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
