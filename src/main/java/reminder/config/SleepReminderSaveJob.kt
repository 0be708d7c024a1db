/*
 * Shows the loader, then on the IO dispatcher marks the dialog's alarm exact, copies the switch
 * state into isOn and writes it with updateAlarm. It expects dialog.alarm to be set already, as
 * the fetch job does.
 */
package reminder.config

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SleepReminderSaveJob(
    private val dialog: SleepReminderConfigDialog
) {

    suspend fun execute() {

        dialog.views.genericLoaderParent.genericLoaderParent
            .visibility = View.VISIBLE

        withContext(Dispatchers.IO) {

            dialog.alarm.isExact = true
            dialog.alarm.isOn =
                dialog.views.onOffSwitch.isChecked

            dialog.localDataRepository
                .getAlneNixDao()
                .updateAlarm(dialog.alarm)
        }

        dialog.views.genericLoaderParent.genericLoaderParent
            .visibility = View.GONE

        // Dismissal comes only after the IO block returns.
        dialog.dismiss()
    }
}
