package app.routine

import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.CoroutineScope

/**
 * Initialises the Today Todo feature: loads it, initialises all entries,
 * then updates its widgets.
 */
class TodoRefreshTask(private val manager: TodoManager) {

    suspend fun run(scope: CoroutineScope) {
        // The feature is loaded before its entries are initialised, and widgets are updated last
        // so they show the initialised entries.
        manager.initialiseFeature(FEATURES.TODAY_TODO_FEATURE, "today_todo")
        manager.initialiseAll()
        manager.updateWidgets(FEATURES.TODAY_TODO_FEATURE)
    }
}
