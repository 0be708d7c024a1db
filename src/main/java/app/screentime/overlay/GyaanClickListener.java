/*
 * Tap handler on the app-block screen that only records a gyaan_clicked app-blocker analytics
 * event; it opens nothing and leaves the overlay shown.
 */
package app.screentime.overlay;

import android.view.View;

import app.ui.binding.StatsCardBinding2;

public final class GyaanClickListener implements View.OnClickListener {
    public final AppBlockOverlay overlay;

    public GyaanClickListener(AppBlockOverlay appBlockOverlay, StatsCardBinding2 statsCardBinding2) {
        this.overlay = appBlockOverlay;
    }

    @Override
    public final void onClick(View view) {
        this.overlay.analytics.logAppBlockerEvent("gyaan_clicked");
    }
}
