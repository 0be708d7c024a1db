/*
 * Loads the alarm stored under the sleep-reminder handler order on the IO dispatcher, then back on
 * the caller's context either shows an error and dismisses the dialog or copies the alarm into the
 * dialog's switch and time text.
 */
package reminder.config

import android.view.View
import app.ui.habitbuilder.reminders.HandlerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SleepReminderFetchAlarmJob(
    private val dialog: SleepReminderConfigDialog
) {

    suspend fun execute() {

        val alarm = withContext(Dispatchers.IO) {
            dialog.localDataRepository
                .getAlneNixDao()
                .findAlarm(
                    HandlerType.SLEEP_REMINDER.order
                )
        }

        if (alarm == null) {

            dialog.showErrorAndDismiss(
                "sleep_config_alarm_missing"
            )

        } else {

            dialog.alarm = alarm

            dialog.views.onOffSwitch.isChecked =
                dialog.alarm.isOn

            // Any schedule count other than one, such as 0 or 3, calls setTime(21, 0); exactly one
            // keeps the stored time and only refreshes the text.
            if (dialog.alarm.schedules.size != 1) {
                dialog.setTime(21, 0)
            } else {
                dialog.updateTimeText()
            }
        }

        // Runs after both branches, so the loader is hidden even on the error path.
        dialog.views.genericLoaderParent.genericLoaderParent.visibility =
            View.GONE
    }
}
