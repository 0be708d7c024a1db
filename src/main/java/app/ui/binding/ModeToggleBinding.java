/*
 * Holds references to views of a scrolling layout with two button toggle groups, a switch, a
 * progress bar and a play/pause animation. It has no bind method, so a caller must pass every view
 * in constructor order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

public final class ModeToggleBinding {
  public final MaterialButton button;

  public final AppCompatImageView image;

  public final ImageView icon;

  public final TextView label;

  public final MaterialButton leftButton;

  public final ProgressBar progress;

  public final PlayPauseLottieAnim playPauseAnim;

  public final MaterialButton rightButton;

  public final MaterialButtonToggleGroup modeToggleGroup;

  public final SwitchCompat switchView;

  public final MaterialButtonToggleGroup typeToggleGroup;

  /**
   * Eleven of the twenty arguments are stored; rootView, title, content, scrollView, subtitle,
   * detail, caption, option1 and option2 are dropped. Same-typed arguments are told apart only by
   * position: button is the eighth, leftButton the seventeenth and rightButton the eighteenth
   * argument, while modeToggleGroup is the fourth and typeToggleGroup the twentieth.
   */
  public ModeToggleBinding(ScrollView rootView, AppCompatImageView image,
      TextView title, MaterialButtonToggleGroup modeToggleGroup, ImageView icon,
      ConstraintLayout content, ScrollView scrollView, MaterialButton button,
      TextView subtitle, ProgressBar progress, ImageView detail,
      SwitchCompat switchView, TextView caption, PlayPauseLottieAnim playPauseAnim,
      MaterialButton option1, MaterialButton option2, MaterialButton leftButton,
      MaterialButton rightButton, TextView label,
      MaterialButtonToggleGroup typeToggleGroup) {
    this.image = image;
    this.modeToggleGroup = modeToggleGroup;
    this.icon = icon;
    this.button = button;
    this.progress = progress;
    this.switchView = switchView;
    this.playPauseAnim = playPauseAnim;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.label = label;
    this.typeToggleGroup = typeToggleGroup;
  }
}
