/*
 * Shows a wait progress on the controller's activity, then shares the clicked view under the
 * item's tag through that activity's window.
 */
package app.ui.adapter

import android.view.View
import app.base.CoroutineUtils
import app.model.ContentModel
import `in`.goodapp.productivity.R
import kotlinx.coroutines.CoroutineScope

class ComponentClickCoroutine(private val outer: ComponentController<*, *>, private val view: View, private val item: ContentModel) {
    suspend fun run(scope: CoroutineScope) {
        CoroutineUtils.showProgress(outer.activity, R.string.wait)
        CoroutineUtils.shareContent(
            view, item.tag, outer.activity.window
        )
    }
}
