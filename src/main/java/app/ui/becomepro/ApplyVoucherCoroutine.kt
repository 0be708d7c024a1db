/*
 * Applies a voucher code from the pro dialog: it moves the payment state to GameEvent, asks the
 * view model to apply the code, then either shows the returned message or refreshes the user and
 * reports success, and finally returns the state to PreparationIdle.
 */
package app.ui.becomepro

import app.base.CoroutineUtils
import app.image.GameEvent.INSTANCE as GameEvent
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import `in`.goodapp.productivity.R

suspend fun BecomeProDialogFragment.applyVoucherCoroutine(
    voucherCode: String
) {
    handlePaymentState(GameEvent)

    val response = viewModel.applyGoodAppVoucher(
        voucherCode = voucherCode
    )

    if (!response.success) {
        val message = response.message

        // The failure message is shown only while the fragment is visible.
        if (isVisible)
            CoroutineUtils.showMessage(rootView, message)
    } else {
        userManager.refreshUser()
        onBecomeProSuccess()
    }

    // The voucher was accepted but the user still isn't premium
    if (response.success && userManager.isNotPremium()) {
        showToast(R.string.some_error_occured)
    }

    // Runs after either outcome, but is skipped if applyGoodAppVoucher or refreshUser throws.
    handlePaymentState(PreparationIdle)
}

/** The voucher step as VoucherValidator launches it: [applyVoucherCoroutine] on the dialog. */
class ApplyVoucherCoroutine(
    private val dialog: BecomeProDialogFragment,
    private val voucherCode: String,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dialog.applyVoucherCoroutine(voucherCode)
}
