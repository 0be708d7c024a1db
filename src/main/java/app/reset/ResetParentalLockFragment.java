/*
 * Dialog fragment that sells a one-time reset of the app blocker's strict mode through an in-app
 * purchase of the "reset_parental_lock" product. onViewCreated works in a fixed order: it calls
 * the presenter's inject method, connects or queries billing, stores the view binding in views,
 * and only then registers the two observers, because both of them read views and the manager
 * fields. The continue button starts the purchase flow. A verified purchase reaches
 * ResetPurchaseObserver, which consumes it and turns strict mode off. Payment-state changes reach
 * PaymentStateObserver, which toggles the buttons and reports errors.
 */
package app.reset;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.FeatureExplainerBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.Iterator;

import app.ads.GooglePaymentManager;
import app.blocker.AppNotifBlockerManager;
import app.base.CoroutineUtils;
import app.ui.dialog.FeatureDialogFragment;

public final class ResetParentalLockFragment extends FeatureDialogFragment {
  public static final int ZERO = 0;
  /**
   * Never assigned in this class; ResetPurchaseObserver reads it after a purchase, and a null
   * value there throws UninitializedPropertyAccessException.
   */
  public AppNotifBlockerManager appNotifBlockManager;
  /**
   * Read at every step of onViewCreated and in the click handler; a null value at any read throws
   * UninitializedPropertyAccessException instead of skipping the step.
   */
  public GooglePaymentManager googlePaymentManager;
  /**
   * Binding over the layout's content container, assigned in onViewCreated; PaymentStateObserver
   * reads it, so it must be set before that observer is registered.
   */
  public FeatureExplainerBinding views;

  public ResetParentalLockFragment() {
    // Inflates the feature explainer card layout; the meaning of the other arguments is defined by
    // FeatureDialogFragment.
    super(R.layout.feature_explainer_card_layout, 2, true, "AppBlockResetStictModeDialogFragment", FEATURES.APP_BLOCKER);
  }

  public void _$_clearFindViewByIdCache() {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Must run before anything else here, since the next line is the first read of
    // googlePaymentManager and a still-null field throws.
    getPresenter().injectResetParentalLockFragment(this);
    GooglePaymentManager googlePaymentManager = this.googlePaymentManager;
    if (googlePaymentManager != null) {
      googlePaymentManager.queryOrConnect();
      googlePaymentManager = this.googlePaymentManager;
      if (googlePaymentManager != null) {
        String str = "reset_parental_lock";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "sku");
        // Read once, from the manager's map keyed by product id; if billing has not filled that
        // entry yet, the value is null and stays null for both the price text and the click
        // handler, which capture it.
        SkuDetails skuDetails = googlePaymentManager.skuDetailsMap.get(str);
        // The binding is created before any observer is registered, because PaymentStateObserver
        // dereferences views on its first update.
        FeatureExplainerBinding binding = FeatureExplainerBinding.bind(view.findViewById(R.id.content_parent_cons_lay));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "FeatureExplainerCardLayo\u2026content_parent_cons_lay))");
        this.views = binding;
        googlePaymentManager = this.googlePaymentManager;
        if (googlePaymentManager != null) {
          ResetPurchaseObserver<Object> purchaseObserver = new ResetPurchaseObserver<>(this);
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "owner");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseObserver, "observer");
          // With this fragment as lifecycle owner, LiveData delivers updates only while the
          // fragment is at least started and drops the observer when it is destroyed.
          googlePaymentManager.verifiedPurchasesLiveData.observe(this, purchaseObserver);
          GooglePaymentManager googlePaymentManager2 = this.googlePaymentManager;
          if (googlePaymentManager2 != null) {
            PaymentStateObserver<Object> paymentStateObserver = new PaymentStateObserver<>(this);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "owner");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentStateObserver, "observer");
            googlePaymentManager2.paymentStateLiveData.observe(this, paymentStateObserver);
            FeatureExplainerBinding featureExplainerBinding = this.views;
            if (featureExplainerBinding != null) {
              View view2 = featureExplainerBinding.imageBgThemed;
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "views.imageBgThemed");
              view2.setVisibility(0);
              featureExplainerBinding = this.views;
              if (featureExplainerBinding != null) {
                featureExplainerBinding.lottie.setAnimation("privacy_lock_shield_lottie.json");
                featureExplainerBinding = this.views;
                if (featureExplainerBinding != null) {
                  LottieAnimationView lottieAnimationView = featureExplainerBinding.lottie;
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "views.lottie");
                  // A repeat count of 2 makes Lottie play the animation three times in all, then
                  // stop.
                  lottieAnimationView.setRepeatCount(2);
                  featureExplainerBinding = this.views;
                  if (featureExplainerBinding != null) {
                    featureExplainerBinding.lottie.playAnimation();
                    featureExplainerBinding = this.views;
                    if (featureExplainerBinding != null) {
                      featureExplainerBinding.heading.setText(R.string.reset_parental_lock);
                      featureExplainerBinding = this.views;
                      if (featureExplainerBinding != null) {
                        TextView textView = featureExplainerBinding.subheading;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "views.subheading");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "tv");
                        // Auto-sizing limits are applied before the text is set; the helper
                        // decides the unit of 10 and 16.
                        CoroutineUtils.autoSizeText(textView, 10, 16);
                        featureExplainerBinding = this.views;
                        if (featureExplainerBinding != null) {
                          textView = featureExplainerBinding.subheading;
                          Object[] objArr = new Object[1];
                          // When no SkuDetails was found, the format argument becomes "--", so the
                          // explanation still formats and shows "--" where the price would be.
                          objArr[0] = skuDetails != null ? skuDetails.getPrice() : null;
                          if (objArr[0] == null) {
                            objArr[0] = "--";
                          }
                          textView.setText(getString(R.string.reset_parental_lock_explaination, objArr));
                          featureExplainerBinding = this.views;
                          if (featureExplainerBinding != null) {
                            featureExplainerBinding.cta.setText(R.string.payment_continue);
                            featureExplainerBinding = this.views;
                            if (featureExplainerBinding != null) {
                              featureExplainerBinding.cta.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view1) {
                                  // Without product details no purchase can be launched; that case
                                  // falls through to an error toast and closes the dialog.
                                  if (skuDetails != null) {
                                    ResetParentalLockFragment.this.getAdHolder().logEvent("reset_payment_initiated");
                                    GooglePaymentManager paymentManager = ResetParentalLockFragment.this.googlePaymentManager;
                                    Purchase pendingPurchase = null;
                                    if (paymentManager == null) {
                                      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googlePaymentManager");
                                      throw null;
                                    }
                                    BaseActivity activity = ResetParentalLockFragment.this.getBaseActivity();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
                                    // Look for a purchase of this sku that is not consumed yet
                                    Iterator<Purchase> iterator = paymentManager.consumablePurchases.iterator();
                                    // Only the first product of each consumable purchase is
                                    // compared with the sku, and the first match ends the search.
                                    while (iterator.hasNext()) {
                                      Purchase purchase = iterator.next();
                                      if (kotlin.jvm.internal.Intrinsics.areEqual(purchase.getProducts().get(0), skuDetails.getSku())) {
                                        pendingPurchase = purchase;
                                        break;
                                      }
                                    }
                                    boolean launched;
                                    // With no unconsumed purchase of this product, a new billing
                                    // flow is launched, and its return value decides whether the
                                    // error toast appears.
                                    if (pendingPurchase == null) {
                                      launched = paymentManager.launchPurchaseFlow(activity, skuDetails);
                                    } else {
                                      // A purchase of this product is still unconsumed, so no new
                                      // flow starts. Reposting the consumable set lets
                                      // ResetPurchaseObserver find that purchase, consume it and
                                      // finish the reset. Because launched stays false, the error
                                      // toast is shown as well.
                                      paymentManager.logger.error("GooglePaymentManager",
                                          "Request for another consumption and one already is not consumed");
                                      paymentManager.verifiedPurchasesLiveData.postValue(paymentManager.consumablePurchases);
                                      launched = false;
                                    }
                                    if (!launched) {
                                      ResetParentalLockFragment.this.showToast(R.string.some_error_occured);
                                    }
                                    return;
                                  }
                                  FeatureDialogFragment fragment = ResetParentalLockFragment.this;
                                  fragment.showToast(R.string.some_error_occured);
                                  fragment.dismissFromActivity();
                                }
                              });
                              featureExplainerBinding = this.views;
                              if (featureExplainerBinding != null) {
                                featureExplainerBinding.cancel.setText(R.string.cancel);
                                featureExplainerBinding = this.views;
                                if (featureExplainerBinding != null) {
                                  // Cancel only closes the dialog and touches no purchase state.
                                  featureExplainerBinding.cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view1) {
                                      ResetParentalLockFragment.this.dismissFromActivity();
                                    }
                                  });
                                  return;
                                } else {
                                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                                  throw null;
                                }
                              }
                              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                              throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                          }
                          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                          throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                      }
                      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                      throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                  }
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                  throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
              }
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
              throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
          }
        }
        // Reached when a later read of googlePaymentManager finds null after the earlier checks
        // passed.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googlePaymentManager");
        throw null;
      }
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googlePaymentManager");
      throw null;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googlePaymentManager");
    throw null;
  }
}
