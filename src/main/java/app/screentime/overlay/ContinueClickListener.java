/*
 * Handles the Continue tap on the app-block screen: it goes home, or to the main activity when no
 * home is found, and then fades the overlay out through removeOverlay.
 */
package app.screentime.overlay;

import android.content.Context;
import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
    public final AppBlockOverlay overlay;
    public final Context context;

    public ContinueClickListener(String str, AppBlockOverlay appBlockOverlay, Context context) {
        this.overlay = appBlockOverlay;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        AppBlockOverlay appBlockOverlay = this.overlay;
        appBlockOverlay.openHomeIfNotFound(this.context, appBlockOverlay.analytics);
        this.overlay.removeOverlay();
    }
}
