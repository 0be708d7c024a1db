/*
 * Shares a snapshot of the dialog's content view from the dialog's lifecycle scope.
 */
package app.ui.todayknowledge

import android.view.View
import app.base.CoroutineUtils
import kotlinx.coroutines.launch

class ShareImageRunnable(private val dialog: TodayEventDialog) : Runnable {
    override fun run() {
        dialog.getLifecycleScope().launch {
            CoroutineUtils.shareView(
                dialog.views.contentDialogCl,
                "TodayEventDialog",
                dialog.baseActivity.window
            )
            // These run only after shareView returns. They show the action row again and hide the
            // shared-from title.
            dialog.views.actions.visibility = View.VISIBLE
            dialog.views.sharedFromGoodAppTv.titleText.visibility = View.GONE
        }
    }
}
