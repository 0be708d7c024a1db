/*
 * A suspend function object that holds the adapter, view and item a click needs, so a launch can
 * run it later. The scope it receives is not used.
 */
package app.ui.adapter

import android.view.View
import app.base.CoroutineUtils
import app.model.IllustrationItem
import `in`.goodapp.productivity.R
import kotlinx.coroutines.CoroutineScope

/**
 * The click action of an illustration that has nothing to open: the wait message is shown, then
 * the clicked view is shared as an image, tagged with the item's share source. The completion
 * argument is not used.
 */
class IllustrationClickBlock(
    private val adapter: TaskCalendarHeaderItem,
    private val view: View,
    private val item: IllustrationItem,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The progress message goes up first, so it is showing while the sharing call runs.
        CoroutineUtils.showProgress(adapter.activity, R.string.wait)
        CoroutineUtils.shareContent(view, item.shareOnClickFrom, adapter.activity.window)
    }
}
