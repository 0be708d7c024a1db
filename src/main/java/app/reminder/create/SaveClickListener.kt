/*
 * Handles the reminder dialog's save button by copying the toggle groups, target, days, repeat
 * count, schedule rows, state and on/off switch into the dialog's alarm entity, then checking the
 * result. Days mode and one-time mode are checked differently. Any failed check shows a toast and
 * returns before anything is stored. When every check passes, a coroutine on the activity's scope
 * serializes the metadata, sets a new trigger time for reminders that are switched on, saves or
 * updates the entity on the IO dispatcher, and then dismisses the dialog.
 */
package app.reminder.create

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import app.alarm.data.AlarmTimeCalculator
import com.google.android.material.button.MaterialButtonToggleGroup
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.model.ScheduleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveClickListener(
    private val dialog: CreateReminderDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Rebuild the time-range bits from the checked toggle buttons.
        dialog.alarmEntity.timeRangeMask = 0

        // ── Reminders — sync from checked-button-id lists ──────────────────

        val earlyMorningButtons =
            dialog.findViewById<MaterialButtonToggleGroup>(R.id.morning_timing_toggle_group).checkedButtonIds
        // Each group holds two buttons, and the index passed for each button runs from 0 to 5,
        // early morning to late night, so every button has its own slot.
        dialog.toggleRepeatDay(earlyMorningButtons, R.id.early_morning_btn, 0)
        dialog.toggleRepeatDay(earlyMorningButtons, R.id.morning_btn, 1)

        val afternoonButtons =
            dialog.findViewById<MaterialButtonToggleGroup>(R.id.noon_timing_toggle_group).checkedButtonIds
        dialog.toggleRepeatDay(afternoonButtons, R.id.noon_btn, 2)
        dialog.toggleRepeatDay(afternoonButtons, R.id.evening_btn, 3)

        val nightButtons =
            dialog.findViewById<MaterialButtonToggleGroup>(R.id.night_timing_toggle_group).checkedButtonIds
        dialog.toggleRepeatDay(nightButtons, R.id.night_btn, 4)
        dialog.toggleRepeatDay(nightButtons, R.id.late_night_btn, 5)

        // ── Target ────────────────────────────────────────────────────────
        dialog.alarmEntity.dataId =
            if (dialog.selectedEntity != null && dialog.selectedEntity!!.id != 0L) dialog.selectedEntity!!.id
            else dialog.alarmEntity.dataId

        // ── Days ──────────────────────────────────────────────────────────
        dialog.alarmEntity.selectedDays = dialog.daySelectViewController.restriction.daysOfWeek

        // ── Repeat every / repeat mode (Onetime) ──────────────────────────
        dialog.alarmEntity.repeatEvery =
            dialog.views.repeatCountTv.text.toString().toIntOrNull() ?: 0
        dialog.updateRepeatMode()

        // ── Schedules (Days) ──────────────────────────────────────────────
        val schedules = ArrayList<ScheduleModel>()
        // Each child row carries its ScheduleModel as its view tag, and a row whose tag is missing
        // or of another type makes this cast throw.
        dialog.exactTimeSectionViewController.settingsParentLL.children.forEach {
            schedules.add(it.tag as ScheduleModel)
        }
        dialog.alarmEntity.setSchedules(schedules)

        // ── State ─────────────────────────────────────────────────────────
        dialog.alarmEntity.state = dialog.targetController.target

        if (dialog.isDaysMode()) {
            if (dialog.daySelectViewController.validateDays().not()) return
            // Exact reminders need at least one schedule row, and the other reminders need at
            // least one time-range bit set by the toggle buttons above.
            if ((dialog.alarmEntity.isExact && dialog.alarmEntity.schedules.isEmpty()) || (!dialog.alarmEntity.isExact && dialog.alarmEntity.timeRangeMask == 0)
            ) {

                dialog.showToast(R.string.please_add_reminder_time)
                return
            }
        } else {
            // In one-time mode, a trigger time that is already past reopens the date-time picker
            // instead of saving.
            if (dialog.alarmEntity.alarmTimestamp < System.currentTimeMillis()) {
                dialog.showDateTimePicker()
                dialog.showToast(R.string.reminder_time_can_not_be_in_past)
                return
            }
            if (dialog.alarmEntity.repeatEvery <= 0) {
                dialog.showToast(R.string.repeat_every)
                return
            }
        }

        // A reminder needs a target: either a stored dataId or a selected entity with a non-zero
        // value.
        // Only the types that require one (requiresGoal: habits, home tasks) ask for it.
        if (dialog.feature.requiresGoal && dialog.alarmEntity.dataId == 0L && (dialog.selectedEntity?.id ?: 0L) == 0L) {
            dialog.showReminderPicker();
            dialog.showToast(R.string.select_task)
            return
        }

        val switchButton = dialog.findViewById<SwitchCompat>(R.id.on_off_switch)
        dialog.alarmEntity.isOn = switchButton.isChecked

        dialog.getBaseActivity().coroutineScope.launch {
            dialog.findViewById<FrameLayout>(R.id.generic_loader_parent).isVisible = true
            val alarmDashboardDao =  dialog.localDataRepository.getAlneNixDao()

            withContext(Dispatchers.IO) {
                dialog.alarmEntity.apply {
                    // The metadata is serialized into the entity's data before the write, so the
                    // stored row carries it.
                    setData(this.serializeMetadata(dialog.gson))
                    dialog.analytics().logEvent("reminder_created_${this.findFeatureType().name}")
                    // Only reminders that are switched on get a fresh trigger time.
                    if (this.isOn)
                        this.alarmTimestamp = AlarmTimeCalculator.nextAlarmTime(this)

                    // An alarmId of 0 marks an entity that has not been stored yet, so it is
                    // saved, and any other id goes to touch.
                    if (this.alarmId == 0L) {
                        alarmDashboardDao.save(this)
                    } else {
                        alarmDashboardDao.touch(this)
                    }
                }
            }
            // Dismissal waits until the IO block has finished writing.
            dialog.dismissInternal(false, false)
        }
    }
}
