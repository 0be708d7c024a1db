/*
 * Gathers the views of a tic tac toe board into final fields. bind looks up thirteen ids under the
 * root in a fixed order and passes them to the constructor, which stores each unchanged. The first
 * absent id stops the walk and throws with its resource name. The root itself is cast and passed
 * twice, so when built through bind, root and contentParentConsLay are the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;

/**
 * Views of the tic tac toe board: the nine cells, the reset and close buttons, the heading and
 * the music toggle. The root is content_parent_cons_lay itself.
 */
public final class TicTacToeGameBinding {
  /**
   * Holds the same object as contentParentConsLay when built by bind.
   */
  public final ConstraintLayout root;

  /**
   * button0 through button8 each come from the id with the same digit. The binding keeps no array,
   * so code that loops over the cells must name each field.
   */
  public final MaterialButton button0;

  public final MaterialButton button1;

  public final MaterialButton button2;

  public final MaterialButton button3;

  public final MaterialButton button4;

  public final MaterialButton button5;

  public final MaterialButton button6;

  public final MaterialButton button7;

  public final MaterialButton button8;

  public final MaterialButton buttonReset;

  public final MaterialButton closeCta;

  public final ConstraintLayout contentParentConsLay;

  public final TextView heading;

  public final SwitchCompat musicToggle;

  public TicTacToeGameBinding(ConstraintLayout rootView, MaterialButton button0,
      MaterialButton button1, MaterialButton button2, MaterialButton button3,
      MaterialButton button4, MaterialButton button5, MaterialButton button6,
      MaterialButton button7, MaterialButton button8, MaterialButton buttonReset,
      MaterialButton closeCta, ConstraintLayout contentParentConsLay, TextView heading,
      SwitchCompat musicToggle) {
    this.root = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.buttonReset = buttonReset;
    this.closeCta = closeCta;
    this.contentParentConsLay = contentParentConsLay;
    this.heading = heading;
    this.musicToggle = musicToggle;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static TicTacToeGameBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A null lookup breaks out of this block to the throw below; only a full run reaches the
    // return.
    missingId:
    {
      id = R.id.button0;
      // findViewById is generic, so a view with this id that is not a MaterialButton throws
      // ClassCastException at this assignment rather than breaking out.
      MaterialButton button0 = rootView.findViewById(id);
      if (button0 == null) {
        break missingId;
      }
      id = R.id.button1;
      MaterialButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }
      id = R.id.button2;
      MaterialButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }
      id = R.id.button3;
      MaterialButton button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }
      id = R.id.button4;
      MaterialButton button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }
      id = R.id.button5;
      MaterialButton button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }
      id = R.id.button6;
      MaterialButton button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }
      id = R.id.button7;
      MaterialButton button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }
      id = R.id.button8;
      MaterialButton button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }
      id = R.id.button_reset;
      MaterialButton buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }
      id = R.id.close_cta;
      MaterialButton closeCta = rootView.findViewById(id);
      if (closeCta == null) {
        break missingId;
      }
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }
      id = R.id.music_toggle;
      // Last lookup; the view must be a SwitchCompat, or the assignment throws ClassCastException.
      SwitchCompat musicToggle = rootView.findViewById(id);
      if (musicToggle == null) {
        break missingId;
      }
      // Both layout parameters receive the root cast to ConstraintLayout, which throws
      // ClassCastException for a root of another class even after every lookup has passed.
      return new TicTacToeGameBinding((ConstraintLayout) rootView, button0, button1, button2,
          button3, button4, button5, button6, button7, button8, buttonReset, closeCta,
          (ConstraintLayout) rootView, heading, musicToggle);
    }
    // Builds a name in the form package:id/button_reset from the numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
