/*
 * Holds a heading, an icon, a PatternLockView and a subheading, built only through the
 * constructor. The two LinearLayout arguments and the ConstraintLayout iconLayout are accepted but
 * not stored. heading and subheading share the TextView type, so swapped arguments still compile.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrognito.patternlockview.PatternLockView;

public final class PatternLockBinding {
  public final TextView heading;

  public final AppCompatImageView icon;

  public final PatternLockView patternLock;

  public final TextView subheading;

  public PatternLockBinding(LinearLayout rootView, LinearLayout container, TextView heading,
      AppCompatImageView icon, ConstraintLayout iconLayout, PatternLockView patternLock,
      TextView subheading) {
    this.heading = heading;
    this.icon = icon;
    this.patternLock = patternLock;
    this.subheading = subheading;
  }
}
