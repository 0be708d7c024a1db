/*
 * Derives display price and trial period strings from optional SkuDetails, with fallbacks so
 * neither string is null.
 */
package app.model;

import com.android.billingclient.api.SkuDetails;

public final class SubscriptionProductInfo {

  public final SkuDetails skuDetails;
  public final String price;
  public final String freeTrialPeriod;

  public SubscriptionProductInfo() {
    this(null);
  }

  public SubscriptionProductInfo(SkuDetails skuDetails) {
    this.skuDetails = skuDetails;
    String priceText;
    // A missing SkuDetails or a null price gives the placeholder "$-,--"; the no-arg constructor
    // always takes this path.
    if (skuDetails == null || (priceText = skuDetails.getPrice()) == null) {
      priceText = "$-,--";
    }
    this.price = priceText;
    String trialText;
    // Trial text falls back to "" in the same two cases.
    if (skuDetails == null || (trialText = skuDetails.getFreeTrialPeriod()) == null) {
      trialText = "";
    }
    this.freeTrialPeriod = trialText;
  }
}
