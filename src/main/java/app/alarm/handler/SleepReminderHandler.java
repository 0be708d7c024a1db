/*
 * Shows the sleep-preparation reminder when its alarm fires and, if overlay notifications are
 * enabled, also launches an overlay. handleAlarm builds one shortcut intent carrying
 * NotificationIds.codeMinus5 and posts it with a night icon and a pending intent whose request
 * code is that ID. It then hands the same intent, texts, icon and ID to a NotificationCoroutine
 * styled with the GOODAPP_FEATURE theme. onTurnedOff cancels codeMinus5, and the creation and
 * update hooks do nothing.
 */
package app.alarm.handler;

import android.content.Context;
import android.content.Intent;

import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.alarm.data.AlarmEntity;
import app.image.Logger2;
import app.image.NotificationIds;
import app.image.PermissionManager;
import app.notify.NotificationUtil;
import app.prefs.SharedPrefs;
import app.screentime.overlay.NotificationCoroutine;
import app.util.KtUtilsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.ShortcutHandlerActivity;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SleepReminderHandler extends AlarmHandler {
    /**
     * Read with sharedPref to gate the overlay each time the alarm fires.
     */
    public final PermissionManager permissionHelper;
    public final SharedPrefs sharedPref;
    public final AnalyticsManager analytics;
    public final AdManager adManager;

    public SleepReminderHandler(
        NotificationUtil notifationUtil,
        Context context,
        Logger2 logger,
        PermissionManager permissionHelper,
        SharedPrefs sharedPref,
        AnalyticsManager analytics,
        AdManager adManager
    ) {
        super(notifationUtil, context, logger);
        this.permissionHelper = permissionHelper;
        this.sharedPref = sharedPref;
        this.analytics = analytics;
        this.adManager = adManager;
    }

    @Override
    public Object handleAlarm(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        // Both strings are resolved once and reused by the notification and the overlay.
        String title = getStringById(R.string.sleep_prepration_time);
        String description = getStringById(R.string.sleep_prepration_time_subheading);

        // This ID is passed to the shortcut intent factory and used as the pending-intent request
        // code and the notification ID; onTurnedOff cancels by the same constant.
        int notificationId = NotificationIds.codeMinus5;
        Intent intent = ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(
            ShortcutHandlerActivity.companion,
            76,
            null,
            null,
            false,
            notificationId,
            14
        );
        // The night drawable is written out literally here and again in the overlay call, so
        // changing the icon means editing both places.
        notificationUtil.showNotification(
            notificationId,
            NotificationUtil.buildNotification(
                notificationUtil,
                "Habit_Builder_Channel",
                title,
                description,
                getActivityPendingIntent(notificationId, intent),
                R.drawable.ic_night_primary_24_dp,
                true,
                false,
                64
            )
        );

        // Only when this returns true does the overlay start; otherwise the system notification is
        // all the user sees.
        if (permissionHelper.isOverlayNotificationEnabled(sharedPref)) {
            // Unused reads; they initialize the coroutine classes
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The overlay takes its theme from GOODAPP_FEATURE but its icon from the same drawable
            // as the notification, not from that feature.
            KtUtilsKt.launchCoroutine(
                scope,
                Dispatchers.getMain(),
                null,
                new NotificationCoroutine(
                    context,
                    FEATURES.GOODAPP_FEATURE.getTheme(),
                    R.drawable.ic_night_primary_24_dp,
                    title,
                    description,
                    intent,
                    notificationId,
                    analytics,
                    null
                ),
                2,
                null
            );
        }

        // Returns without suspending; the overlay coroutine, if any, continues on its own in
        // GlobalScope.
        return Unit.INSTANCE;
    }

    @Override
    public Object onTurnedOff(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        // Cancels by the fixed ID; the alarm passed in is not used.
        notificationUtil.cancelNotification(NotificationIds.codeMinus5);
        return Unit.INSTANCE;
    }

    @Override
    public void onAlarmCreated(AlarmEntity alarmEntity) {
    }

    @Override
    public void onAlarmUpdated(AlarmEntity alarmEntity) {
    }
}
