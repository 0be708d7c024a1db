/*
 * Binds an action row layout: bind finds six required children by id in order, stops at the first
 * null with a NullPointerException naming its id, and otherwise builds the binding from them. Only
 * the root FrameLayout and the content ConstraintLayout are kept; the other four children are
 * checked for presence and then discarded.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;

public class ActionItemBinding {
  public final FrameLayout rootView;
  public final ConstraintLayout contentParentConsLay;

  /**
   * actionMenu, checkbox, heading, icon and subheading are accepted but not stored, so this
   * binding exposes only two views.
   */
  public ActionItemBinding(
      FrameLayout rootView,
      AppCompatImageView actionMenu,
      SwitchCompat checkbox,
      ConstraintLayout contentParentConsLay,
      TextView heading,
      AppCompatImageView icon,
      TextView subheading) {
    this.rootView = rootView;
    this.contentParentConsLay = contentParentConsLay;
  }

  public static ActionItemBinding bind(View rootView) {
    int id;
    // Each required child is looked up in turn; the first one missing ends the block.
    missingId:
    {
      id = R.id.action_menu;
      AppCompatImageView actionMenu = rootView.findViewById(id);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.checkbox;
      SwitchCompat checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a root of another type throws ClassCastException
      // even after all six lookups succeed.
      return new ActionItemBinding((FrameLayout) rootView, actionMenu, checkbox, contentParentConsLay,
          heading, icon, subheading);
    }
    // id still holds the value from the failed step, so the message names the exact child that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
