/*
 * Stores the pattern lock view passed as lockview in patternLock and drops the rootView argument.
 */
package app.ui.binding;

import in.velmevia.besuccessful.view.lock_screen.PatternLockFrameLayout;

public final class PatternLockBinding2 {
  public final PatternLockFrameLayout patternLock;

  public PatternLockBinding2(PatternLockFrameLayout rootView, PatternLockFrameLayout lockview) {
    this.patternLock = lockview;
  }
}
