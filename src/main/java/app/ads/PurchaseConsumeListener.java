/*
 * Handles the result of consuming one purchase. On success it records the purchase token on the
 * user, drops the purchase from the payment manager's consumable list and publishes the updated
 * list. On failure it only logs the response code, and the purchase stays in the list.
 */
package app.ads;

import com.android.billingclient.api.Purchase;

import java.util.Objects;

public final class PurchaseConsumeListener implements com.android.billingclient.api.ConsumeResponseListener {
    public final GooglePaymentManager manager;
    public final Purchase purchase;

    public PurchaseConsumeListener(GooglePaymentManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final void onConsumeResponse(com.android.billingclient.api.BillingResult billingResult, String outToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outToken, "outToken");
        // Response code 0 is BillingClient.BillingResponseCode.OK.
        if (billingResult.getResponseCode() == 0) {
            // Logs only the first product of the purchase.
            this.manager.logger.logWarning("GooglePaymentManager", new StringBuilder("Purchase consumed ").append(purchase.getProducts().get(0)).toString());
            UserManager user = manager.user;
            String token = purchase.getPurchaseToken();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(token, "purchase.purchaseToken");
            Objects.requireNonNull(user);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
            // Saving only when the token is new stops a repeated callback for the same purchase
            // from writing the user again.
            if (!user.userInfo.getPurchaseTokenConsumedSet().contains(token)) {
                user.userInfo.getPurchaseTokenConsumedSet().add(token);
                user.logger.logWarning("AcmeUser", "savePurchaseToken called, saving info");
                user.saveUser();
            }
            this.manager.consumablePurchases.remove(purchase);
            GooglePaymentManager manager = this.manager;
            // postValue lets this run from the billing callback thread; it publishes the same list
            // object that was just modified.
            manager.verifiedPurchasesLiveData.postValue(manager.consumablePurchases);
            return;
        }
        this.manager.logger.logWarning("GooglePaymentManager", new StringBuilder("Purchase consumed failed ").append(billingResult.getResponseCode()).toString());
    }
}
