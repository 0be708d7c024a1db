package app.ads

import app.image.PreparationIdle.INSTANCE as PreparationIdle
import com.android.billingclient.api.Purchase

/**
 * Processes updated [purchases], updates the user's premium state and feature SKUs, handles consumable
 * purchases and posts the updated states to the live data. Launched by GooglePaymentManager.onPurchaseUpdated
 */
internal class PurchaseUpdateJob(
    private val manager: GooglePaymentManager,
    private val purchases: List<Purchase>?,
    private val skus: MutableSet<Purchase>,
) {
    suspend fun run() {
        val user = manager.user
        manager.logger.log("GooglePaymentManager", "onPurchaseUpdated")
        // Filled by processPurchases with the purchases to handle
        val purchasesToVerify: MutableSet<Purchase> = mutableSetOf()
        manager.processPurchases(purchases, purchasesToVerify, skus)
        val newSubFeatures = manager.collectSubscriptionSkus(purchasesToVerify)
        // Saves the premium state when a premium purchase is among them
        if (manager.hasPremiumPurchase(purchasesToVerify)) {
            // The premium state is saved with every handled purchase's value, not only the premium
            // ones.
            user.savePremium(true, purchasesToVerify.map { it.purchaseToken }.toSet(), newSubFeatures)
        }
        // A non-premium user still gets the subscription features bought here; when the set is
        // empty this is skipped.
        if (user.isNotPremium() && newSubFeatures.isNotEmpty()) {
            user.onNewFeatureSkuBought(newSubFeatures)
        }
        // An empty set leaves the previous old purchases in place.
        if (purchasesToVerify.isNotEmpty()) {
            manager.oldPurchasesLiveData.value = purchasesToVerify
        }
        // Handles the purchases whose SKU is a consumable one
        for (purchase in purchasesToVerify) {
            if (purchase.sku in manager.consumableSkus) {
                manager.handleConsumablePurchase(purchase)
            }
        }
        // Reports each purchase to analytics
        for (purchase in purchasesToVerify) {
            manager.analytics.logEvent("purchase_success_" + purchase.sku)
        }
        // These live data values are posted even when no purchase was handled, so observers always
        // see the idle state at the end.
        manager.verifiedPurchasesLiveData.value = manager.consumablePurchases
        manager.purchasesLiveData.value = skus
        manager.paymentStateLiveData.value = PreparationIdle
    }
}
