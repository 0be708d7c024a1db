package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public final class FrameButtonBinding {
  public final MaterialButton cta;

  public final AppCompatImageView actionRecordMic;

  public final FrameLayout contentParent;

  public final AppCompatTextView subheading;

  public final AppCompatTextView speakNow;

  public final FrameLayout rootView;

  /**
   * caption is accepted but not stored. speakNow and subheading take the sixth and seventh arguments,
   * and both are AppCompatTextView, so their order must match the caller's.
   */
  public FrameButtonBinding(FrameLayout rootView, AppCompatImageView image,
      FrameLayout frame, MaterialButton button,
      AppCompatTextView caption, AppCompatTextView title,
      AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.actionRecordMic = image;
    this.contentParent = frame;
    this.cta = button;
    this.speakNow = title;
    this.subheading = subtitle;
  }
}
