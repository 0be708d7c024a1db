/*
 * A process-wide tick stream: only refresh writes it, and everyone else sees it read-only.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Asks the views on screen to redraw their content: [refresh] posts a new tick (the time of the
 * request) to [refreshes], which views observe while they are active.
 */
object ActiveViewRefresher {
    private val ticks = MutableLiveData<Long>()

    val refreshes: LiveData<Long> get() = ticks

    @JvmStatic
    fun refresh() {
        // postValue works from any thread, and several posts in quick succession may reach
        // observers only as the last one.
        ticks.postValue(System.currentTimeMillis())
    }
}
