/*
 * Tap handler on the app-block screen that opens the usage screen for TIME_SPENT events, building
 * the intent from the overlay's context with the fixed "**" argument; the overlay stays shown.
 */
package app.screentime.overlay;

import android.content.Context;
import android.view.View;

import app.braletra.EventType;
import app.navigation2.IntentFactory;

public final class TimeSpentClickListener implements View.OnClickListener {
    public final AppBlockOverlay overlay;

    public TimeSpentClickListener(AppBlockOverlay appBlockOverlay) {
        this.overlay = appBlockOverlay;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.overlay.context;
        context.startActivity(IntentFactory.INSTANCE.createUsageIntent(context, "**", EventType.TIME_SPENT));
    }
}
