package reminder.config

import android.view.View
import app.base.launch
import app.base.shareImage

/** In dev view a tap on the content card shares the card as a picture. */
class DevViewClickListener(private val dialog: MorningBoosterContentDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.launch {
            dialog.views.card.shareImage("MorningBoosterContentDialog", dialog.baseActivity.window)
        }
    }
}
