/*
 * Looks up one restriction by id on the IO dispatcher and, if a row exists, posts it to the view
 * model's modelLiveData; a missing row posts nothing. The class exposes the same call as a suspend
 * lambda taking a CoroutineScope so that Java code can hand it to a launch builder.
 */
package app.ui.restriction

import app.alarm.data.RestrictionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRestrictionCoroutine(viewModel: RestrictionConfigViewModel, packageId: Long) {
    withContext(Dispatchers.IO){
        val allEntries = ArrayList<RestrictionModel>()
        viewModel.localRepository.database.restrictionDao().apply {
            // The restriction is fetched with the same packageId the caller passed in, so the
            // lookup is by that id as given.
            getById(packageId).apply {
                if (this != null) {
                    allEntries.add(this)
                }
            }
        }
        if (allEntries.isNotEmpty()) {
            viewModel.modelLiveData.postValue(allEntries.first())
        }
    }
}

/** [loadRestrictionCoroutine] as a coroutine body that Java can hand to launch. */
class LoadRestrictionCoroutine @JvmOverloads constructor(
    private val viewModel: RestrictionConfigViewModel,
    private val packageId: Long,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRestrictionCoroutine(viewModel, packageId)
}
