/*
 * Posts the gratitude-journal reminder when its alarm fires. If the user allows overlay
 * notifications, it also launches an on-screen overlay with the same title and text. handleAlarm
 * reads two string resources, shows a system notification under NotificationIds.codeMinus3, and
 * then may start a NotificationCoroutine on the main dispatcher in GlobalScope. onTurnedOff
 * cancels that same notification ID, and the creation and update hooks only write a debug log
 * line. The base class supplies notificationUtil, context, logger, getStringById and
 * getActivityPendingIntent.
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

public final class GratitudeJournalHandler extends AlarmHandler {
    /**
     * Read together with sharedPref in handleAlarm to decide, each time the alarm fires, whether
     * the overlay is launched.
     */
    public final PermissionManager permissionHelper;
    public final SharedPrefs sharedPref;
    public final AnalyticsManager analytics;
    public final AdManager adManager;

    public GratitudeJournalHandler(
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
        // Both texts are resolved once and reused for the notification and the overlay, so the two
        // always show the same wording.
        String title = getStringById(R.string.good_journal);
        String description = getStringById(R.string.good_journal_notif_subheading);

        // The notification is posted under this fixed ID whatever the alarm, so every gratitude
        // alarm shares one notification slot.
        int notificationId = NotificationIds.codeMinus3;
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        FEATURES features = FEATURES.GRATITUDE_FEATURE;

        // The pending intent's request code is the alarm's long id narrowed to int, which keeps
        // only its low 32 bits; an id of 7 gives request code 7. The notification itself still
        // uses codeMinus3.
        notificationUtil.showNotification(
            notificationId,
            NotificationUtil.buildNotification(
                notificationUtil,
                "Habit_Builder_Channel",
                title,
                description,
                getActivityPendingIntent((int) alarmEntity.id, intentFactory.createGratitudeIntent(context, false)),
                features.getIcon(),
                true,
                false,
                64
            )
        );

        // When this check returns false, only the system notification is shown. When it returns
        // true, a second gratitude intent is built for the overlay rather than reusing the one
        // inside the pending intent.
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
                    features.getTheme(),
                    features.getIcon(),
                    title,
                    description,
                    intentFactory.createGratitudeIntent(context, false),
                    notificationId,
                    analytics,
                    null
                ),
                2,
                null
            );
        }

        // The continuation is never used and nothing suspends, so the method returns Unit at once.
        // Any overlay runs separately in GlobalScope, which is not bound to a screen or service
        // lifecycle.
        return Unit.INSTANCE;
    }

    @Override
    public Object onTurnedOff(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        // Cancels by the fixed ID only; the alarm passed in is not consulted.
        notificationUtil.cancelNotification(NotificationIds.codeMinus3);
        return Unit.INSTANCE;
    }

    /**
     * Only logs; the tag and message match those in onAlarmUpdated.
     */
    @Override
    public void onAlarmCreated(AlarmEntity alarmEntity) {
        logger.logDebug("GratitudeJournalAlarmHandler", "onAlarmUpdated");
    }

    @Override
    public void onAlarmUpdated(AlarmEntity alarmEntity) {
        logger.logDebug("GratitudeJournalAlarmHandler", "onAlarmUpdated");
    }
}
