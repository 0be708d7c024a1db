/*
 * Keeps bit 11 of an injected BooleanHelper in step with a two-point schedule stored in an alarm's
 * metadata. Every lifecycle callback (execute, create, update, turn off) goes through
 * updateZenMode. That method re-reads the schedule, compares the current time against it and
 * writes true or false to that bit. The constructor must finish injection before any callback
 * runs, because updateZenMode refuses to proceed without booleanHelper.
 */
package app.alarm.handler;

import android.content.Context;

import app.alarm.data.AlarmEntity;
import app.alarm.data.AlarmJsonParser;
import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.image.DateFormatter;
import app.image.Logger2;
import app.notify.NotificationUtil;
import app.prefs.BooleanHelper;

import com.google.gson.Gson;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ZenModeAlarmHandler extends AlarmHandler {

    public final AnalyticsManager analytics;
    /**
     * Filled in by the app component during construction rather than from the constructor's
     * arguments, and read only in updateZenMode.
     */
    public BooleanHelper booleanHelper;

    public final Gson gson;

    public ZenModeAlarmHandler(NotificationUtil notificationUtil, Context context, Logger2 logger, AnalyticsManager analytics, Gson gson) {
        super(notificationUtil, context, logger);
        this.analytics = analytics;
        this.gson = gson;
        // Supplies booleanHelper; without this call updateZenMode throws the
        // uninitialized-property exception below.
        getAppComponent().injectZenModeAlarmHandler(this);
    }

    @Override
    public Object handleAlarm(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        logger.logWarning("ZenNotificationModeAlarnHandler", "Execute");
        updateZenMode(alarmEntity);
        return Unit.INSTANCE;
    }

    @Override
    public void onAlarmCreated(AlarmEntity alarmEntity) {
        logger.logDebug("ZenNotificationModeAlarnHandler", "onAlarmSet");
        updateZenMode(alarmEntity);
    }

    @Override
    public void onAlarmUpdated(AlarmEntity alarmEntity) {
        logger.logWarning("ZenNotificationModeAlarnHandler", "Updated");
        updateZenMode(alarmEntity);
    }

    @Override
    public Object onTurnedOff(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        logger.logWarning("ZenNotificationModeAlarnHandler", "Turned Off");
        updateZenMode(alarmEntity);
        return Unit.INSTANCE;
    }

    public final void updateZenMode(AlarmEntity alarmEntity) {
        // Stays false unless the alarm is on and has exactly two schedules, so a switched-off
        // alarm always clears bit 11.
        boolean isInsideSchedule = false;

        BooleanHelper booleanHelper = this.booleanHelper;
        if (booleanHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }

        if (alarmEntity.isOn) {
            Calendar calendar = Calendar.getInstance();

            try {
                // The schedules are rebuilt from the metadata JSON on each call instead of being
                // taken from the entity as is; if parsing throws, the exception is logged and
                // setSchedules is skipped.
                alarmEntity.getSchedules().clear();
                alarmEntity.setSchedules(new AlarmJsonParser().fromJson(alarmEntity.getMetadata2(gson).getData()));
            } catch (Exception e) {
                Logger2.instance.logException(e, "SuiteException");
            }
            // Index 0 is the window start and index 1 the end; any other count, for example three
            // entries, logs a devstat event and leaves the bit false.
            if (alarmEntity.getSchedules().size() == 2) {
                Calendar start = alarmEntity.getSchedules().get(0).toCalender();
                Calendar end = alarmEntity.getSchedules().get(1).toCalender();
                logger.logInfo("ZenNotificationModeAlarnHandler", "Checking between " + DateFormatter.formatTimeAMPM(start.getTimeInMillis()) + " and " + DateFormatter.formatTimeAMPM(end.getTimeInMillis()));
                isInsideSchedule = CoroutineUtils.isBetween(calendar, start, end);
            } else {
                analytics.logDevStatEvent("zen_alarm_size_error");
                logger.logInfo("ZenNotificationModeAlarnHandler", "ExactTimingAlarms size is not 2, " + alarmEntity + ".exactTimingAlarms");
            }
        }

        booleanHelper.setBitValue(isInsideSchedule, 11);
    }
}
