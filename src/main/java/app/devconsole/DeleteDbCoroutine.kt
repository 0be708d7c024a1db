/*
 * Shows the shared loader view, deletes the named database's files with DeleteDbFilesTask on the
 * IO dispatcher, then hides the loader and shows "Deleted..". run reads and changes views both
 * before and after the IO step, so its caller must be a coroutine on the main thread.
 */
package app.devconsole

import android.view.View
import app.image.AppLogger
import app.image.Logger2
import kotlinx.coroutines.CoroutineScope
import app.prep.DeleteDbFilesTask
import `in`.goodapp.productivity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteDbCoroutine (
        private val fragment : PermissionController,
        private val databaseName : String)
{

    suspend fun run() {
        val loaderParent = fragment.requireView().findViewById<View>(R.id.generic_loader_parent)
        loaderParent.visibility = View.VISIBLE
        // The task object is cast to a suspend block and used as the withContext body, and its
        // Boolean result is discarded.
        @Suppress("UNCHECKED_CAST") withContext(Dispatchers.IO, DeleteDbFilesTask(fragment.requireContext(), databaseName, AppLogger.instance, null) as suspend CoroutineScope.() -> Boolean)
        // The view is fetched again through requireView, which throws if the fragment's view is
        // gone by now.
        fragment.requireView().findViewById<View>(R.id.generic_loader_parent).visibility = View.GONE
        fragment.showMessage("Deleted..")
    }
}
