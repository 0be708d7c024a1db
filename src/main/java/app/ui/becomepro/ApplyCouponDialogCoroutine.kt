/*
 * Applies a coupon from the pro dialog as a suspend block that takes a coroutine scope. It asks
 * the dialog's view model to apply the code, then either stores the code on the dialog and logs a
 * success event, or shows an invalid toast and logs a failure.
 */
package app.ui.becomepro

import `in`.goodapp.productivity.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ApplyCouponDialogCoroutine(
    private val dialog: BecomeProDialogFragment,
    private val coupon: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val viewModel = dialog.viewModel
        val couponPlanApplied: Boolean = viewModel.applyCoupon(coupon)

        if (couponPlanApplied) {
            dialog.couponCode = coupon

            // The event name includes the coupon lowercased in the default locale, so each coupon
            // gets its own success event.
            dialog.getAnalytics().logPaymentEvent("discount_apply_success_${coupon.lowercase(Locale.getDefault())}")
        } else {
            dialog.showToast(R.string.invalid)
            dialog.getAnalytics().logPaymentEvent("discount_apply_failed")
        }
    }
}
