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

/**
 * Binds a ScrollView root with a single toggle group. content, scrollView, title, detail, subtitle
 * and both buttons are accepted but not stored.
 */
public final class ScrollToggleBinding {
  public final AppCompatImageView image;

  public final TextView label;

  public final ImageView icon;

  public final PlayPauseLottieAnim playPauseAnim;

  public final ProgressBar progress;

  public final MaterialButtonToggleGroup toggleGroup;

  public final SwitchCompat switchView;

  /**
   * label is the second-to-last argument and toggleGroup the last. The rootView argument itself is
   * not kept.
   */
  public ScrollToggleBinding(ScrollView rootView, AppCompatImageView image,
      ImageView icon, ConstraintLayout content,
      ScrollView scrollView, TextView title,
      ProgressBar progress, ImageView detail,
      SwitchCompat switchView, TextView subtitle,
      PlayPauseLottieAnim playPauseAnim, MaterialButton first,
      MaterialButton second, TextView label,
      MaterialButtonToggleGroup toggleGroup) {
    this.image = image;
    this.icon = icon;
    this.progress = progress;
    this.switchView = switchView;
    this.playPauseAnim = playPauseAnim;
    this.label = label;
    this.toggleGroup = toggleGroup;
  }
}
