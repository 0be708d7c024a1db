/*
 * When clicked, launches a block from the dialog that shows a wait toast and then shares the daily
 * image view using the activity's window.
 */
package reminder.config

import android.view.View
import app.base.launch
import app.base.shareImage
import `in`.goodapp.productivity.R

class ShareImageClickListener(private val dialog: MorningBoosterContentDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.launch {
            dialog.showToast(R.string.wait)

            dialog.views.gyaanOfTheDayImage.shareImage(
                "MorningBoosterContentDialog",
                dialog.baseActivity.window
            )
        }
    }
}
