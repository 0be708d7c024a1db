package app.ads

import com.android.billingclient.api.BillingClient

/**
 * Queries the SKU details of the in-app and subscription SKUs and stores the combined result
 */
internal class SkuQueryJob(private val manager: GooglePaymentManager, private val retryCount: Int) {
    suspend fun run() {
        // Queries the in-app SKUs
        try {
            // Each query has its own try, so a failing in-app query still lets the subscription
            // query run.
            manager.isQueryPending =
                manager.querySkusOfType(
                    (
                        manager.lifetimeSkus + manager.subscriptionSkus + manager.consumableSkus
                        ).toList(),
                BillingClient.SkuType.INAPP, retryCount)
        } catch (e: Exception) {
            manager.logger.logException(e)
        }
        try {
            // Queries the subscription SKUs and combines the result with the in-app one
            manager.isQueryPending = manager.querySkusOfType(manager.premiumSkus.toList(), BillingClient.SkuType.SUBS, retryCount)
                    && manager.isQueryPending
        } catch (e: Exception) {
            manager.logger.logException(e)
        }
    }

}
