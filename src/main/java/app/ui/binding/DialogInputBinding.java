/*
 * Binds an input dialog rooted in a ConstraintLayout. bind looks up eight child views by id,
 * including a Guideline and a plain View under image_bg_themed. It stops at the first missing one
 * with a NullPointerException naming it, or passes them with the root to the constructor, which
 * keeps seven in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import in.goodapp.productivity.R;

public final class DialogInputBinding {
  public final ImageView actionMenu;

  public final Button cancel;

  public final Button cta;

  public final EditText editText;

  public final TextView heading;

  /**
   * Typed as plain View, so any view class under image_bg_themed binds without a
   * ClassCastException.
   */
  public final View imageBgThemed;

  public final TextView subheading;

  public DialogInputBinding(ConstraintLayout rootView, ImageView actionMenu, Button cancel,
      ConstraintLayout root, Button cta, EditText editText, Guideline guideline, TextView heading,
      View imageBgThemed, TextView subheading) {
    this.actionMenu = actionMenu;
    this.cancel = cancel;
    this.cta = cta;
    this.editText = editText;
    this.heading = heading;
    this.imageBgThemed = imageBgThemed;
    this.subheading = subheading;
  }

  public static DialogInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_menu;
      ImageView actionMenu = rootView.findViewById(id);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The cast sits after the cancel lookup, so a root of another class throws
      // ClassCastException before cta and the later ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.cta;
      Button cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The Guideline must exist for bind to succeed, although the constructor does not store it.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image_bg_themed;
      View imageBgThemed = rootView.findViewById(id);
      if (imageBgThemed == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      return new DialogInputBinding((ConstraintLayout) rootView, actionMenu, cancel, root, cta, editText, guideline, heading, imageBgThemed, subheading);
    }
    // The message carries the resource name of the failed id. For example, a missing edit_text
    // ends in "id/edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
