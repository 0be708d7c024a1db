/*
 * Handles the two action buttons of the reminder notification overlay, chosen by mode. Mode 0
 * opens the notification's intent in a new task, removes the floating head if it stands for this
 * notification, and removes the reminder overlay. Mode 1 removes the reminder overlay and shows
 * the floating head for the same intent, storing the notification id so that a later positive tap
 * can find it. Every removal and display is launched on the main dispatcher in the global scope.
 */
package app.screentime.overlay;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class NotificationActionListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object themeWrapper;
    public final Object isNew;

    public NotificationActionListener(int mode, Object owner, Object themeWrapper, Object isNew) {
        this.mode = mode;
        this.owner = owner;
        this.themeWrapper = themeWrapper;
        this.isNew = isNew;
    }

    @Override
    public final void onClick(View view) {
        GlobalScope scope = GlobalScope.INSTANCE;
        int action = mode;
        if (action != 0) {
            // Any mode other than 0 or 1 throws a NullPointerException.
            if (action != 1) throw null;
            // Negative action: close the notification and show the floating head instead
            if (ReminderOverlayHolder.overlayView != null) {
                CoroutineUtils.launch(scope, Dispatchers.getMain(), null, new RemoveOverlayCoroutine(null), 2, null);
            }
            NotificationCoroutine notification = (NotificationCoroutine) owner;
            int notificationId = notification.notificationId;
            ContextThemeWrapper context = (ContextThemeWrapper) themeWrapper;
            Intent intent = notification.intent;
            int iconRes = notification.iconRes;
            AnalyticsManager analytics = notification.analytics;
            // Records which notification the floating head stands for; the mode 0 branch compares
            // this value with its own id.
            FloatingHeadOverlay.dragState = notificationId;
            CoroutineUtils.launch(scope, Dispatchers.getMain(), null, new FloatingHeadNotification(context, iconRes, intent, analytics, null), 2, null);
            return;
        }
        ((NotificationCoroutine) owner).intent.addFlags(268435456);
        // NEW_TASK is added just above because the stored context may not be an Activity; the flag
        // is set on the shared intent object itself.
        NotificationCoroutine notification = (NotificationCoroutine) owner;
        notification.context.startActivity(notification.intent);
        int notificationId = ((NotificationCoroutine) owner).notificationId;
        // Only a head that was created for this same notification id is taken down.
        if (FloatingHeadOverlay.dragState == notificationId && FloatingHeadOverlay.overlayView != null) {
            CoroutineUtils.launch(scope, Dispatchers.getMain(), null, new RemoveFloatingHeadTask(null), 2, null);
        }
        if (ReminderOverlayHolder.overlayView != null) {
            CoroutineUtils.launch(scope, Dispatchers.getMain(), null, new RemoveOverlayCoroutine(null), 2, null);
        }
    }
}
