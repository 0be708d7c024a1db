/*
 * On click, resets the fragment's other-app details model, redraws that section and saves the lock
 * config so the reset is stored.
 */
package app.lock;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final AppWelleVexFragment owner;

    public RefreshClickListener(AppWelleVexFragment appWelleVexFragment) {
        this.owner = appWelleVexFragment;
    }

    @Override
    public final void onClick(View view) {
        AppWelleVexFragment appWelleVexFragment = this.owner;
        appWelleVexFragment.getOtherAppDetailsModel().reset();
        this.owner.updateOtherAppDetails();
        this.owner.saveLockConfig();
    }
}
