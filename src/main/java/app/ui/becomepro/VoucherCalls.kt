/*
 * Bridges callback-based remote calls into suspend functions. Each function starts a task and
 * suspends until one of the task's listeners resumes the continuation. The waiting coroutine stays
 * suspended until the task finishes, because no timeout is applied here.
 */
package app.ui.becomepro

import app.backup.remote.RemoteVoucherRepository
import app.backup.remote.VoucherApplyFailureListener
import app.backup.remote.VoucherApplySuccessListener
import com.google.gson.JsonObject
import `in`.velmevia.besuccessful.repository.remote.RemoteResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Applies a GoodApp voucher on the server (the "applyPromoVoucher" function, as the voucher
 * listeners log it). Every failure answers with the repository's error response (success false).
 */
@Suppress("UNCHECKED_CAST")
suspend fun RemoteVoucherRepository.applyVoucher(code: String): RemoteResponse<JsonObject> =
    suspendCoroutine<RemoteResponse<*>> { continuation ->
        val task = functions.getHttpsCallable("applyPromoVoucher").call(code)
        // The listeners are attached after call has started the task. Play services tasks still
        // deliver a result that arrived earlier to listeners added late.
        task.addOnSuccessListener(VoucherApplySuccessListener(continuation, this, code))
        task.addOnFailureListener(VoucherApplyFailureListener(continuation, this, code))
    } as RemoteResponse<JsonObject>

/**
 * The plan key of a [coupon] kept in Firestore (collection "coupons", like the remote config's
 * "coupons" map: the document named by the coupon, field "code"); "" when there is none or the
 * read fails.
 */
suspend fun RemoteVoucherRepository.getCouponCode(coupon: String): String =
    suspendCoroutine { continuation ->
        val task = firestore.collection("coupons").document(coupon).get()
        // A missing or non-string field gives the empty string, the same answer as a failed read.
        task.addOnSuccessListener { continuation.resume(it.get("code") as? String ?: "") }
        // A failure resumes normally instead of throwing, so callers must read the empty string as
        // "no coupon".
        task.addOnFailureListener { continuation.resume("") }
    }
