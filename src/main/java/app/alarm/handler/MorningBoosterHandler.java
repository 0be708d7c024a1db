/*
 * Shows the morning-booster reminder, titled with a greeting chosen from the current hour, and may
 * mirror it as an overlay. handleAlarm resolves the greeting and a fixed sub-greeting, then builds
 * one shortcut intent carrying NotificationIds.codeMinus5. It posts the notification with a
 * pending intent whose request code is that ID. If overlay notifications are enabled, it hands the
 * same intent, texts and ID to a NotificationCoroutine launched on the main dispatcher.
 * onTurnedOff cancels codeMinus5, and the creation and update hooks are empty.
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

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MorningBoosterHandler extends AlarmHandler {
    /**
     * Read with sharedPref to decide whether the overlay copy of the greeting is shown.
     */
    public final PermissionManager permissionHelper;
    public final SharedPrefs sharedPref;
    public final AnalyticsManager analytics;
    public final AdManager adManager;

    public MorningBoosterHandler(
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
        // The hour comes from Calendar.getInstance() at the moment the alarm is handled, in the
        // device's default time zone, not from the alarm's scheduled time. An alarm handled at
        // 06:45 passes 6 to getGreetingResId; one handled at 12:10 passes 12.
        String greeting = getStringById(KtUtilsKt.getGreetingResId(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));
        String subGreeting = getStringById(R.string.morning_booster_content_subgreeting);

        // One intent object serves both the pending intent and the overlay, so both open the same
        // shortcut with the same notification ID.
        Intent intent = ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(
            ShortcutHandlerActivity.companion,
            36,
            null,
            null,
            false,
            NotificationIds.codeMinus5,
            14
        );
        // codeMinus5 is used here as both the notification ID and the request code, and
        // onTurnedOff cancels the same constant.
        notificationUtil.showNotification(
            NotificationIds.codeMinus5,
            NotificationUtil.buildNotification(
                notificationUtil,
                "Habit_Builder_Channel",
                greeting,
                subGreeting,
                getActivityPendingIntent(NotificationIds.codeMinus5, intent),
                FEATURES.MORNING_BOOSTER_FEATURE.getIcon(),
                true,
                false,
                64
            )
        );

        // Without overlay permission enabled, only the system notification appears.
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
                    FEATURES.MORNING_BOOSTER_FEATURE.getTheme(),
                    FEATURES.MORNING_BOOSTER_FEATURE.getIcon(),
                    greeting,
                    subGreeting,
                    intent,
                    NotificationIds.codeMinus5,
                    analytics,
                    null
                ),
                2,
                null
            );
        }

        // Nothing suspends, so this returns immediately; the overlay coroutine, if launched, runs
        // on its own in GlobalScope.
        return Unit.INSTANCE;
    }

    @Override
    public Object onTurnedOff(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        // Cancels the fixed ID; the alarm argument plays no part.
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
