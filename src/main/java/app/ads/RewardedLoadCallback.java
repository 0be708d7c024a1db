/*
 * Bridges a rewarded-ad load to a suspended caller: the continuation resumes with true when the ad
 * loads and with false when it fails.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final kotlin.coroutines.Continuation continuation;
    public final AdManager manager;

    public RewardedLoadCallback(kotlin.coroutines.Continuation continuation, AdManager manager, RewardedAd ad) {
        this.continuation = continuation;
        this.manager = manager;
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        // The error code is not kept; only a generic warning is logged.
        continuation.resumeWith(Boolean.FALSE);
        this.manager.logger.logWarning("AcmeAdManager", "Rewarded failed to load");
    }

    @Override
    public void onRewardedAdLoaded() {
        continuation.resumeWith(Boolean.TRUE);
    }
}
