/*
 * Routes LiveData changes to refreshes of a BraleTraViewModel by id: ids 0 and 1 always refresh,
 * id 2 refreshes only for NOTIFICATION, and other ids do nothing.
 */
package app.braletra

import androidx.lifecycle.Observer

class ChangeObserver<T>(
    private val id: Int,
    private val viewModel: BraleTraViewModel
) : Observer<T> {

    override fun onChanged(t: T) {
        when(id) {
            0 -> viewModel.refreshData(true)
            1 -> viewModel.refreshData(true)
            2 -> {
                val eventType = viewModel.config.type
                if (eventType == EventType.NOTIFICATION) {
                    viewModel.refreshData(true)
                }
            }
        }
    }
}
