/*
 * Keeps the views of a timer row: heading is the TextView passed as text, icon is timerIcon, and
 * subheading is the Chronometer rather than a TextView. checkCircle and contentConsLayout are
 * accepted but not kept.
 */
package app.ui.binding;

import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChronometerBinding {
  public final FrameLayout rootView;
  public final TextView heading;
  public final AppCompatImageView icon;
  public final FrameLayout timerContainer;
  public final Chronometer subheading;

  public ChronometerBinding(
      FrameLayout rootView,
      AppCompatImageView checkCircle,
      ConstraintLayout contentConsLayout,
      TextView text,
      AppCompatImageView timerIcon,
      FrameLayout timerContainer,
      Chronometer timer) {
    this.rootView = rootView;
    this.heading = text;
    this.icon = timerIcon;
    this.timerContainer = timerContainer;
    this.subheading = timer;
  }
}
