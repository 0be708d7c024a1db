/*
 * Counts down once per second in the TextView, stopping at zero, when the controller stops being
 * active, or once the view is detached.
 */
package app.ui.becomepro

import android.widget.TextView
import app.base.CoroutineUtils
import `in`.velmevia.besuccessful.ui.pro_user.BecomeProPaymentCardsViewController
import kotlinx.coroutines.delay

suspend fun lifetimeCountDownCoroutine(
    tvCountDown: TextView,
    seconds: Int,
    timeOutText: String,
    referral: BecomeProPaymentCardsViewController
) {
    var localSeconds = seconds
    while (localSeconds > 0 && referral.isActive && tvCountDown.isAttachedToWindow) {

        // The last value written is 1 remaining; the loop exits before showing 0.
        tvCountDown.text =
            timeOutText + CoroutineUtils.formatSeconds(localSeconds)

        delay(1000)
        localSeconds -= 1
    }
}
