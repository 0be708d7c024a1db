/*
 * Restarts the app from a menu action. It shows a wait toast, logs an analytics event and clears
 * every database table on the IO dispatcher. It then starts MainActivity and ends the process.
 */
package app.base

import android.content.Intent
import android.widget.Toast
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

class TroubleShootCoroutine(val helper : AppMenuClickHelper) {

    suspend operator fun invoke() {
        // Inside apply, this is the helper's activity, so the toast context, analytics and
        // appDatabase all come from it.
        helper.activity.apply {
            Toast.makeText(this, R.string.wait, Toast.LENGTH_SHORT)
                .show()
            val analytics = analytics
            analytics.logPaymentEvent("restart_app_clicked")

            // Wipe the local database before restarting the app
            withContext(Dispatchers.IO) {
                appDatabase.clearAllTables()
                // The delay runs inside the IO context, so the restart begins only after the
                // tables are cleared and this pause has passed.
                delay(500)
            }

            Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            }.run { this@apply.startActivity(this) }

            // Ends the process with status 0 right after requesting MainActivity, so no code after
            // this runs.
            exitProcess(0)
        }
    }
}
