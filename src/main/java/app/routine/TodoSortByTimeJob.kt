package app.routine

import app.base.CoroutineUtils
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.CoroutineScope

/**
 * Loads routine items by key, sorts them by time, and saves the result.
 */
class TodoSortByTimeJob(
    private val manager: TodoManager,
    private val key: String,
    private val features: FEATURES
) {
    suspend fun run(scope: CoroutineScope) {
        // Load current items, sort by time, save back
        val items = manager.loadItems(key)
        // The return value is ignored, and the same list object is saved next under the key it was
        // loaded from.
        CoroutineUtils.sortByTime(items)
        manager.saveSorted(features, key, items)
    }
}
