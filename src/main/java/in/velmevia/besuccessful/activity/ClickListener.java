/*
 * Dispatches a view click by kind: 0 finishes the target LoginActivity, 1 restarts its Google
 * sign-in, and any other kind throws.
 */
package in.velmevia.besuccessful.activity;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
  public final Object target;
  public final int kind;

  public ClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final void onClick(View view) {
    switch (kind) {
      case 0 : {
        ((LoginActivity) target).finish();
        break;
      }

      case 1 : {
        ((LoginActivity) target).launchSignInIntent();
        break;
      }

      default :
        // Throwing null raises a NullPointerException.
        throw null;
    }
  }
}
