/*
 * Looks up one package group by id on the IO dispatcher and, if a row is found, posts it to the
 * view model's appSelection; when no row matches, nothing is posted and observers keep the
 * previous value. The class wraps the same call as a suspend lambda over a CoroutineScope so that
 * Java code can pass it to a launch builder.
 */
package app.ui.restriction

import app.alarm.data.AppPackages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPackageCoroutine(viewModel: RestrictionConfigViewModel, packageId: Long) {
    withContext(Dispatchers.IO){
        val allEntries = ArrayList<AppPackages>()
        viewModel.localRepository.database.packageDao().apply {
            getById(packageId).apply {
                if (this != null) {
                    allEntries.add(this)
                }
            }
        }
        // postValue is used rather than setValue because this block runs on an IO thread, not the
        // main thread.
        if (allEntries.isNotEmpty()) {
            viewModel.appSelection.postValue(allEntries.first())
        }
    }
}

/** [loadPackageCoroutine] as a coroutine body that Java can hand to launch. */
class LoadPackageCoroutine @JvmOverloads constructor(
    private val viewModel: RestrictionConfigViewModel,
    private val packageId: Long,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPackageCoroutine(viewModel, packageId)
}
