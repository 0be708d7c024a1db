/*
 * Runs DeleteDbFilesTask on the IO dispatcher and treats its result as a Boolean; when it is true,
 * the listener's activity starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and the process then
 * ends.
 */
package app.ui.dbtroubleshoot

import android.content.Intent
import app.prep.DeleteDbFilesTask
import `in`.velmevia.besuccessful.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DbTroubleshootShowCoroutine(private val state: TroubleshootListener, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = show()

    suspend fun show() {
        val deleted = withContext(Dispatchers.IO) {
            DeleteDbFilesTask(state.activity, state.label, app.image.AppLogger.instance, null).invokeSuspend(Unit) as Boolean
        }

        if (deleted) {
            val intent = Intent(state.activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            state.activity.startActivity(intent)
            // The process exits as soon as startActivity returns. A false result skips this block
            // and leaves the app running unchanged.
            exitProcess(0)
        }
    }
}
