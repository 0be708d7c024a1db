/*
 * Click handler that logs an 'opened_from_screen_reminder' payment analytics event through the
 * overlay, then starts the activity for IntentFactory's default intent.
 */
package app.screentime.overlay;

import android.content.Context;
import android.view.View;

import app.navigation2.IntentFactory;

public final class ReminderOpenClickListener implements View.OnClickListener {
    public final ReminderOverlay overlay;
    public final Context context;
    public final View reminderView;

    public ReminderOpenClickListener(View view, ReminderOverlay reminderOverlay, Context context) {
        this.reminderView = view;
        this.overlay = reminderOverlay;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.overlay.analytics.logPaymentEvent("opened_from_screen_reminder");
        // Mask 14 leaves the three arguments after the context to their defaults.
        this.context.startActivity(IntentFactory.createDefaultIntent$default(IntentFactory.INSTANCE, this.context, 0, null, null, 14));
    }
}
