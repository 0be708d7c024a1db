/*
 * Receives interstitial load and display events and reports the load outcome to a suspended caller
 * through the continuation. It shares adsShownCount with the rewarded listener. A successful load
 * resets that count to zero, and load failures count up so the caller is resumed only on alternate
 * failures.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import app.base.CoroutineUtils;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class InterstitialAdListener extends AdListener {
    public final BaseActivity activity;
    public final kotlin.coroutines.Continuation continuation;
    public final AdManager manager;

    public InterstitialAdListener(kotlin.coroutines.Continuation continuation, AdManager manager, BaseActivity activity, InterstitialAd ad) {
        this.continuation = continuation;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        this.manager.logger.logWarning("AcmeAdManager", "Interstitial Ad clicked");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only every second non-network failure resumes the caller.
        boolean resume = true;
        // The short-circuit matters: a network error (code 2) never touches adsShownCount.
        // Otherwise the count is incremented; e.g. 0 becomes 1, which is odd, so a toast is shown;
        // on the next failure 1 becomes 2, which is even, and the caller resumes with true.
        if (error != null && error.code == 2 || ++manager.adsShownCount % 2 != 0) {
            resume = false;
        }
        if (resume) {
            continuation.resumeWith(resume);
        } else if (error != null && error.code == 2) {
            CoroutineUtils.showToast(activity, R.string.check_internet);
        } else {
            manager.showRequestFailedToast(activity);
        }
        // A null error appends null, giving interstitial_ad_load_failed_null.
        manager.analytics.logEvent(new StringBuilder("interstitial_ad_load_failed_").append(error != null ? Integer.valueOf(error.code) : null).toString());
        manager.logger.logWarning("AcmeAdManager", "Interstitial Ad failed to load");
    }

    @Override
    public void onAdImpression() {
        this.manager.logger.logWarning("AcmeAdManager", "Interstitial Ad impression");
    }

    @Override
    public void onAdLoaded() {
        continuation.resumeWith(Boolean.TRUE);
        // Resetting the count restarts the alternate-failure pattern after any successful load.
        manager.adsShownCount = 0;
    }
}
