/*
 * A click listener that records which of three controls was tapped by sending a fixed event name
 * to a ClickTracker owner. Kind 0 sends the main menu name, 1 the secondary menu name, and 2 the
 * right app-bar image name. The clicked view itself is not consulted.
 */
package unnamed;

import android.view.View;

import core.app.main.ui.settings.screen.ClickTracker;

public final class MenuClickListener implements View.OnClickListener {
  public final int kind;
  public final Object owner;

  public MenuClickListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        ((ClickTracker)this.owner).trackClick("action_main_menu");
        return;
      case 1:
        ((ClickTracker)this.owner).trackClick("action_secondary_menu");
        return;
      case 2:
        ((ClickTracker)this.owner).trackClick("app_bar_right_image");
        return;
      default:
        throw null;
    }
  }
}
