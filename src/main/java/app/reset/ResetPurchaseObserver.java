/*
 * Completes a paid reset. When the verified-purchases set holds a purchase whose first product is
 * "reset_parental_lock", it asks the billing client to consume that purchase, then switches the
 * blocker's strict mode off and saves the config. Finally it reports success, opens the root
 * screen and dismisses the dialog. Sets without such a purchase change nothing.
 */
package app.reset;

import com.android.billingclient.api.Purchase;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.blocker.AppBlockStrictModeConfig;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Future;

import androidx.lifecycle.Observer;

import app.ads.PurchaseConsumeListener;
import app.ads.GooglePaymentManager;
import app.blocker.AppNotifBlockerManager;
import app.navigation2.ActivityNavigator;

public final class ResetPurchaseObserver<T> implements Observer<Set<? extends Purchase>> {
  public final ResetParentalLockFragment this$0;

  public ResetPurchaseObserver(ResetParentalLockFragment resetParentalLockFragment) {
    this.this$0 = resetParentalLockFragment;
  }

  @Override
  public void onChanged(Set<? extends Purchase> set) {
    Object obj = null;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(set, "it");
    Iterator iterator = ((Set) set).iterator();
    // obj is cleared after each non-match, so after the loop it holds the first match or null; an
    // empty set also ends with null.
    while (iterator.hasNext()) {
      obj = iterator.next();
      if (kotlin.jvm.internal.Intrinsics.areEqual(((Purchase) obj).getProducts().get(0), "reset_parental_lock")) {
        break;
      }
      obj = null;
    }
    Purchase purchase = (Purchase) obj;
    if (purchase != null) {
      GooglePaymentManager paymentManager = this.this$0.googlePaymentManager;
      if (paymentManager != null) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchase, "purchase");
        paymentManager.logger.info("GooglePaymentManager", new StringBuilder("Request to consume ").append(purchase.getProducts().get(0)).toString());
        String token = purchase.getPurchaseToken();
        // A missing token throws here, before strict mode is touched, so the reset is not applied
        // without a consume request.
        if (token != null) {
          com.android.billingclient.api.ConsumeParams consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(token).build();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(consumeParams, "ConsumeParams.newBuilder\u2026se.purchaseToken).build()");
          // Consume the reset purchase so that it can be bought again
          com.android.billingclient.api.BillingClient billingClient = paymentManager.billingClient;
          // consumeAsync returns at once; the strict-mode reset below runs without waiting for
          // PurchaseConsumeListener to report the outcome.
          billingClient.consumeAsync(consumeParams, new PurchaseConsumeListener(paymentManager, purchase));
        } else {
          throw new IllegalArgumentException("Purchase token must be set");
        }
      } else {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googlePaymentManager");
        throw null;
      }
      AppNotifBlockerManager blockManager = this.this$0.appNotifBlockManager;
      if (blockManager != null) {
        AppBlockStrictModeConfig appBlockStrictModeConfig = blockManager.strictModeConfig;
        // The manager's own config object is changed in place and that same object is then saved,
        // so memory and storage agree.
        appBlockStrictModeConfig.setOn(false);
        blockManager = this.this$0.appNotifBlockManager;
        if (blockManager != null) {
          blockManager.saveStrictModeConfig(appBlockStrictModeConfig);
          this.this$0.showToast(R.string.reset_completed);
          this.this$0.getAdHolder().logEvent("reset_payment_success");
          // Navigation to the root screen happens before this dialog is dismissed.
          ActivityNavigator.openRoot$default(ActivityNavigator.INSTANCE, this.this$0.getBaseActivity(), null, 2);
          this.this$0.dismissFromActivity();
          return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appNotifBlockManager");
        throw null;
      }
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appNotifBlockManager");
      throw null;
    }
  }
}
