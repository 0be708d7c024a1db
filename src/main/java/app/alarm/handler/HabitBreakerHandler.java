/*
 * Shows the habit-breaker reminder when its alarm fires. When overlay notifications are enabled,
 * it also starts a ShowHabitBreakerTask that receives the alarm itself along with both DAOs, Gson,
 * preferences, the notification helper and analytics. handleAlarm builds a shortcut intent tagged
 * with notification ID codeMinus9 and wraps it in a pending intent whose request code is that same
 * ID. It posts the notification before deciding on the overlay. onTurnedOff cancels codeMinus9,
 * and the creation and update hooks do nothing.
 */
package app.alarm.handler;

import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsManager;
import app.alarm.data.AlarmDao;
import app.alarm.data.AlarmEntity;
import app.alarm.data.AlneNixDao;
import app.image.Logger2;
import app.image.NotificationIds;
import app.image.PermissionManager;
import app.notify.NotificationUtil;
import app.prefs.SharedPrefs;
import app.screentime.overlay.HabitBreakerOverlay;
import app.screentime.overlay.ShowHabitBreakerTask;
import app.util.KtUtilsKt;

import com.google.gson.Gson;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.ShortcutHandlerActivity;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HabitBreakerHandler extends AlarmHandler {
    /**
     * Overlay gate, checked with sharedPref each time handleAlarm runs.
     */
    public final PermissionManager permissionHelper;
    public final SharedPrefs sharedPref;
    /**
     * gson, dao and dashboardDao are held only so they can be forwarded to ShowHabitBreakerTask;
     * this class never calls them itself.
     */
    public final Gson gson;
    public final AnalyticsManager analytics;
    public final AlarmDao dao;
    public final AlneNixDao dashboardDao;

    public HabitBreakerHandler(
        NotificationUtil notifationUtil,
        Context context,
        Logger2 logger,
        PermissionManager permissionHelper,
        SharedPrefs sharedPref,
        Gson gson,
        AnalyticsManager analytics,
        AlarmDao dao,
        AlneNixDao dashboardDao
    ) {
        super(notifationUtil, context, logger);
        this.permissionHelper = permissionHelper;
        this.sharedPref = sharedPref;
        this.gson = gson;
        this.analytics = analytics;
        this.dao = dao;
        this.dashboardDao = dashboardDao;
    }

    @Override
    public Object handleAlarm(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        String title = getStringById(R.string.habit_breaker);
        String description = getStringById(R.string.habit_breaker_subheading);

        // The same constant feeds the shortcut intent factory, the pending-intent request code and
        // showNotification, and onTurnedOff cancels by it. Keep all four in step if it changes.
        int notificationId = NotificationIds.codeMinus9;
        int icon = FEATURES.HABIT_BREAKER_FEATURE.getIcon();
        Intent intent = ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(
            ShortcutHandlerActivity.companion,
            57,
            null,
            null,
            false,
            notificationId,
            14
        );
        // The notification is posted before the overlay check, so it appears whether or not the
        // overlay is enabled.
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

        // Unlike the other reminder handlers, this overlay task gets the AlarmEntity and data
        // access objects instead of a ready-made title and text. What it shows is therefore
        // decided inside the task.
        if (permissionHelper.isOverlayNotificationEnabled(sharedPref)) {
            // Unused reads; they initialize the overlay and coroutine classes
            HabitBreakerOverlay overlay = HabitBreakerOverlay.INSTANCE;
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            KtUtilsKt.launchCoroutine(
                scope,
                Dispatchers.getMain(),
                null,
                new ShowHabitBreakerTask(
                    context,
                    alarmEntity,
                    dashboardDao,
                    dao,
                    gson,
                    sharedPref,
                    notificationUtil,
                    analytics,
                    null
                ),
                2,
                null
            );
        }

        // Returns without suspending; the launched task runs on its own in GlobalScope after this
        // method has finished.
        return Unit.INSTANCE;
    }

    @Override
    public Object onTurnedOff(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        // Cancels by the fixed ID regardless of which alarm is passed.
        notificationUtil.cancelNotification(NotificationIds.codeMinus9);
        return Unit.INSTANCE;
    }

    /**
     * Nothing is prepared when a habit-breaker alarm is created or updated; both hooks are empty.
     */
    @Override
    public void onAlarmCreated(AlarmEntity alarmEntity) {
    }

    @Override
    public void onAlarmUpdated(AlarmEntity alarmEntity) {
    }
}
