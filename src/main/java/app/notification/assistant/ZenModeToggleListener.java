/*
 * Handles the zen mode dialog's action button. It stops with an error if the alarm is not loaded,
 * and navigates through FeatureRouter for ZEN_MODE_FEATURE when notification listener access is
 * missing. Otherwise it copies the switch state into the alarm, replaces the alarm's exact timings
 * with the dialog's start and end times, writes those times into the alarm's metadata, logs an
 * analytics event and launches SaveAlarmCoroutine. All state it touches lives on the
 * ZenModeDialogFragment it holds.
 */
package app.notification.assistant;

import android.view.View;
import android.widget.CompoundButton;

import app.alarm.data.AlarmEntity;
import app.analytics.AnalyticsManager;
import app.navigation2.FeatureRouter;
import app.base.CoroutineUtils;

import in.velmevia.besuccessful.model.ScheduleModel;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ZenModeToggleListener implements View.OnClickListener {

    public final ZenModeDialogFragment dialog;

    public ZenModeToggleListener(ZenModeDialogFragment zenModeDialogFragment) {
        this.dialog = zenModeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.alarm == null) {
            // A tap while alarm is still null shows an error and dismisses the dialog, changing
            // nothing.
            this.dialog.showErrorAndDismiss("alarm_not_initialised");
            return;
        }
        if (!this.dialog.permissionHelper.hasNotificationListenerAccess()) {
            // Without listener access nothing is saved; the user is sent through FeatureRouter and
            // the switch state stays unstored.
            FeatureRouter.navigate(FeatureRouter.INSTANCE, 2, this.dialog.getBaseActivity(), FEATURES.ZEN_MODE_FEATURE, null, 8);
            return;
        }
        AlarmEntity alarmForSwitch = this.dialog.alarm;
        if (alarmForSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alarm");
            throw null;
        }
        CompoundButton onOffSwitch = this.dialog.views.onOffSwitch;
        Intrinsics.checkNotNullExpressionValue(onOffSwitch, "views.onOffSwitch");
        // isOn mirrors the switch at the moment of the tap.
        alarmForSwitch.isOn = onOffSwitch.isChecked();
        AlarmEntity alarmForClear = this.dialog.alarm;
        if (alarmForClear != null) {
            // Clearing first keeps the list at exactly two entries, start then end, however many
            // it held before.
            alarmForClear.exactTimingAlarms.clear();
            AlarmEntity alarmForStart = this.dialog.alarm;
            if (alarmForStart != null) {
                List<ScheduleModel> schedules = alarmForStart.exactTimingAlarms;
                ScheduleModel.ScheduleFactory scheduleFactory = ScheduleModel.Companion;
                Calendar calendar = this.dialog.restrictionModel.startDateTime;
                schedules.add(scheduleFactory.fromCalendar(calendar));
                AlarmEntity alarmForEnd = this.dialog.alarm;
                if (alarmForEnd != null) {
                    List<ScheduleModel> schedules2 = alarmForEnd.exactTimingAlarms;
                    Calendar calendar2 = this.dialog.restrictionModel.endDateTime;
                    schedules2.add(scheduleFactory.fromCalendar(calendar2));
                    AlarmEntity alarmForMetadata = this.dialog.alarm;
                    if (alarmForMetadata != null) {
                        // The metadata object is obtained through the dialog's gson and given the
                        // timing string built below.
                        ReminderMetaData metadata2 = alarmForMetadata.getMetadata2(this.dialog.gson);
                        AlarmEntity alarmForData = this.dialog.alarm;
                        if (alarmForData != null) {
                            Iterable<ScheduleModel> schedules3 = alarmForData.exactTimingAlarms;
                            Intrinsics.checkNotNullParameter(schedules3, "scheduleModels");
                            String str = "";
                            // Each schedule becomes today's date at its hour (Calendar field 11,
                            // HOUR_OF_DAY) and minute (field 12, MINUTE), with seconds and
                            // milliseconds taken from the current moment, and its epoch millis is
                            // appended after a comma.
                            for (ScheduleModel scheduleModel : schedules3) {
                                Calendar instance = Calendar.getInstance();
                                instance.set(11, scheduleModel.getHour());
                                instance.set(12, scheduleModel.getMinute());
                                StringBuilder sb = new StringBuilder();
                                sb.append(str);
                                sb.append(",");
                                sb.append(instance.getTimeInMillis());
                                str = sb.toString();
                            }
                            // Every entry is prefixed with a comma, so the string starts with one:
                            // start 22:00 and end 06:00 give ,<millis of 22:00 today>,<millis of
                            // 06:00 today>.
                            metadata2.setData(str);
                            AnalyticsManager adHolder = this.dialog.getAdHolder();
                            CompoundButton onOffSwitch2 = this.dialog.views.onOffSwitch;
                            Intrinsics.checkNotNullExpressionValue(onOffSwitch2, "views.onOffSwitch");
                            adHolder.logNotifAssistantEvent(onOffSwitch2.isChecked() ? "zen_mode_turned_on" : "zen_mode_turned_off");
                            // Saving is launched last, after the alarm's state, schedules and
                            // metadata are all updated.
                            CoroutineUtils.launch(this.dialog.getViewLifecycleScope(), null, null, new SaveAlarmCoroutine(this.dialog, null), 3, null);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("alarm");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("alarm");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alarm");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("alarm");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alarm");
        throw null;
    }
}
