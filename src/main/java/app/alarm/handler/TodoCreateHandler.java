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

public final class TodoCreateHandler extends AlarmHandler {
    /**
     * Overlay gate, read with sharedPref in handleAlarm.
     */
    public final PermissionManager permissionHelper;
    public final SharedPrefs sharedPref;
    public final AnalyticsManager analytics;
    public final AdManager adManager;

    public TodoCreateHandler(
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
        // Resolved once and shared by the notification and the overlay so both show the same
        // wording.
        String title = getStringById(R.string.create_todo_list);
        String description = getStringById(R.string.create_todo_list_description);

        // The ID and icon are computed once and used by both the notification and the overlay,
        // keeping the two in step.
        int notificationId = NotificationIds.codeMinus8;
        int icon = FEATURES.TODAY_TODO_FEATURE.getIcon();
        // One intent object is shared by the pending intent and the overlay, so both open the same
        // shortcut carrying the same notification ID.
        Intent intent = ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(
            ShortcutHandlerActivity.companion,
            39,
            null,
            null,
            false,
            notificationId,
            14
        );
        // codeMinus8 is both the notification ID and the request code; onTurnedOff cancels by the
        // same constant.
        notificationUtil.showNotification(
            notificationId,
            NotificationUtil.buildNotification(
                notificationUtil,
                "Habit_Builder_Channel",
                title,
                description,
                getActivityPendingIntent(notificationId, intent),
                icon,
                true,
                false,
                64
            )
        );

        // When the check fails, only the system notification is posted.
        if (permissionHelper.isOverlayNotificationEnabled(sharedPref)) {
            // Unused reads; they initialize the coroutine classes
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            KtUtilsKt.launchCoroutine(
                scope,
                Dispatchers.getMain(),
                null,
                new NotificationCoroutine(
                    context,
                    FEATURES.TODAY_TODO_FEATURE.getTheme(),
                    icon,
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

        // Nothing suspends, so the method returns at once; the overlay runs separately in
        // GlobalScope.
        return Unit.INSTANCE;
    }

    @Override
    public Object onTurnedOff(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        // Cancels the fixed ID whatever alarm is passed.
        notificationUtil.cancelNotification(NotificationIds.codeMinus8);
        return Unit.INSTANCE;
    }

    @Override
    public void onAlarmCreated(AlarmEntity alarmEntity) {
    }

    @Override
    public void onAlarmUpdated(AlarmEntity alarmEntity) {
    }
}
