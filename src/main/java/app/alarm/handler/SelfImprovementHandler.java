/*
 * Shows the self-improvement-program reminder when its alarm fires and, when overlay notifications
 * are enabled, repeats it as an overlay. handleAlarm posts a notification under
 * NotificationIds.codeMinus12 whose tap target comes from
 * IntentFactory.createSelfImprovementIntent. The pending intent's request code is taken from the
 * alarm id. The overlay gets its own freshly built intent, the program feature's theme and icon,
 * and the same notification ID. onTurnedOff cancels codeMinus12, and the creation and update hooks
 * only log.
 */
package app.alarm.handler;

import android.content.Context;

import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.alarm.data.AlarmEntity;
import app.image.Logger2;
import app.image.NotificationIds;
import app.image.PermissionManager;
import app.notify.NotificationUtil;
import app.prefs.SharedPrefs;
import app.navigation2.IntentFactory;
import app.screentime.overlay.NotificationCoroutine;
import app.util.KtUtilsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SelfImprovementHandler extends AlarmHandler {
    /**
     * Together with sharedPref, decides in handleAlarm whether the overlay is launched.
     */
    public final PermissionManager permissionHelper;
    public final SharedPrefs sharedPref;
    public final AnalyticsManager analytics;
    public final AdManager adManager;

    public SelfImprovementHandler(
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
        // Resolved once and shared by the notification and the overlay, so both show identical
        // text.
        String title = getStringById(R.string.self_improvement_program);
        String description = getStringById(R.string.self_improvement_program_subtitle);

        // Fixed ID: every self-improvement alarm posts to and cancels this one notification slot.
        int notificationId = NotificationIds.codeMinus12;
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        // The long alarm id is cast to int for the request code, keeping its low 32 bits; id 42
        // gives 42. The system notification uses a fixed drawable, while the overlay takes its
        // icon from SELF_IMPROVEMENT_PROGRAM_FEATURE, so the two icons are set in separate places.
        notificationUtil.showNotification(
            notificationId,
            NotificationUtil.buildNotification(
                notificationUtil,
                "Habit_Builder_Channel",
                title,
                description,
                getActivityPendingIntent(
                    (int) alarmEntity.id,
                    intentFactory.createSelfImprovementIntent(context)
                ),
                R.drawable.ic_plant_with_pot_black_24dp,
                true,
                false,
                64
            )
        );

        // When the check fails, handling ends after the system notification.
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
                    FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE.getTheme(),
                    FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE.getIcon(),
                    title,
                    description,
                    intentFactory.createSelfImprovementIntent(context),
                    notificationId,
                    analytics,
                    null
                ),
                2,
                null
            );
        }

        // No suspension happens, so the method completes at once; the overlay coroutine runs
        // independently in GlobalScope.
        return Unit.INSTANCE;
    }

    @Override
    public Object onTurnedOff(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        // Cancels by the fixed ID, ignoring which alarm is passed.
        notificationUtil.cancelNotification(NotificationIds.codeMinus12);
        return Unit.INSTANCE;
    }

    @Override
    public void onAlarmCreated(AlarmEntity alarmEntity) {
        // Only logs; the tag and message match those in onAlarmUpdated.
        logger.logDebug("SelfImpProgramAlarmHandler", "onAlarmUpdated");
    }

    @Override
    public void onAlarmUpdated(AlarmEntity alarmEntity) {
        logger.logDebug("SelfImpProgramAlarmHandler", "onAlarmUpdated");
    }
}
