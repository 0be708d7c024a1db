/*
 * Handles alarms for which no specific handler exists: each of the four AlarmHandler callbacks
 * only writes an info line under the AlarmHandler tag and changes nothing. The suspending
 * callbacks, handleAlarm and onTurnedOff, return Unit.INSTANCE directly, so callers awaiting them
 * get an immediate result with no suspension.
 */
package app.alarm.handler;

import android.content.Context;

import app.alarm.data.AlarmEntity;
import app.image.Logger2;
import app.notify.NotificationUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnknownAlarmHandler extends AlarmHandler {
    /**
     * Passes the shared collaborators to AlarmHandler and keeps no state of its own.
     */
    public UnknownAlarmHandler(NotificationUtil notifationUtil, Context context, Logger2 logger) {
        super(notifationUtil, context, logger);
    }

    @Override
    public Object handleAlarm(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        logger.logInfo("AlarmHandler", "Unknown handler, can not execute");
        return Unit.INSTANCE;
    }

    @Override
    public void onAlarmCreated(AlarmEntity alarmEntity) {
        logger.logInfo("AlarmHandler", "Unknown handler, can not handle onAlarmSet");
    }

    @Override
    public void onAlarmUpdated(AlarmEntity alarmEntity) {
        logger.logInfo("AlarmHandler", "Unknown handler, can not handle onAlarmUpdated");
    }

    @Override
    public Object onTurnedOff(AlarmEntity alarmEntity, Continuation<? super Unit> continuation) {
        logger.logInfo("AlarmHandler", "Unknown handler, can not handle onTurnedOff");
        return Unit.INSTANCE;
    }
}
