/*
 * Click handler that opens the app picker of the owning lock fragment, whichever view was clicked.
 */
package app.lock;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final AppWelleVexFragment owner;

    public SettingsClickListener(AppWelleVexFragment appWelleVexFragment) {
        this.owner = appWelleVexFragment;
    }

    @Override
    public final void onClick(View view) {
        AppWelleVexFragment.showAppPicker(this.owner);
    }
}
