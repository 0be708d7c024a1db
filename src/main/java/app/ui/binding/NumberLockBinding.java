/*
 * Keeps the lock view passed as lockview in keypad; the rootView argument is not stored.
 */
package app.ui.binding;

import in.velmevia.besuccessful.view.lock_screen.NumberLockFrameLayout;

public final class NumberLockBinding {
  public final NumberLockFrameLayout keypad;

  public NumberLockBinding(NumberLockFrameLayout rootView, NumberLockFrameLayout lockview) {
    this.keypad = lockview;
  }
}
