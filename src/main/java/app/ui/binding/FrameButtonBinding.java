package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public final class FrameButtonBinding {
  public final MaterialButton button;

  public final AppCompatImageView image;

  public final FrameLayout frame;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  public final FrameLayout rootView;

  /**
   * caption is accepted but not stored. title and subtitle take the sixth and seventh arguments,
   * and both are AppCompatTextView, so their order must match the caller's.
   */
  public FrameButtonBinding(FrameLayout rootView, AppCompatImageView image,
      FrameLayout frame, MaterialButton button,
      AppCompatTextView caption, AppCompatTextView title,
      AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.frame = frame;
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
  }
}
