package app.ui.restriction

import app.alarm.data.RestrictionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRestrictionCoroutine(viewModel: RestrictionConfigViewModel, packageId: Long) {
    withContext(Dispatchers.IO){
        val allEntries = ArrayList<RestrictionModel>()
        viewModel.localRepository.database.restrictionDao().apply {
            // A missing row adds nothing, so modelLiveData keeps its previous value.
            getById(packageId).apply {
                if (this != null) {
                    allEntries.add(this)
                }
            }
        }
        if (allEntries.isNotEmpty()) {
            // postValue, because this runs on an IO thread, not the main thread.
            viewModel.modelLiveData.postValue(allEntries.first())
        }
    }
}
