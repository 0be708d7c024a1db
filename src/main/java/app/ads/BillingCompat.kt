package app.ads

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

/**
 * The product of a purchase (the app sells one product per purchase).
 */
val Purchase.sku: String get() = products.firstOrNull() ?: ""

/**
 * The purchases of one type (INAPP or SUBS) with the result of the query.
 */
class PurchasesQueryResult(val billingResult: BillingResult?, val purchasesList: List<Purchase>?)

/**
 * Waits for the purchases of one type the store knows for this user.
 */
suspend fun BillingClient.queryPurchases(type: String): PurchasesQueryResult {
    val deferred = CompletableDeferred<PurchasesQueryResult>()
    queryPurchasesAsync(type) { result, purchases -> deferred.complete(PurchasesQueryResult(result, purchases)) }
    return deferred.await()
}
