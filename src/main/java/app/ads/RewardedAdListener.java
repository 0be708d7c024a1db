/*
 * Receives rewarded-ad display events. Earning a reward clears both the media content count and
 * the shared adsShownCount. A display failure logs analytics, then either shows an error toast or,
 * on every third non-network failure, clears the media content count just as a reward does.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import app.base.CoroutineUtils;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class RewardedAdListener extends RewardedAdCallback {
    public final BaseActivity activity;
    public final AdManager manager;

    public RewardedAdListener(AdManager manager, BaseActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onRewardedAdClosed() {
        this.manager.logger.logWarning("AcmeAdManager", "Rewarded Ad closed");
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        manager.analytics.logEvent("video_ad_failed_load");
        // Every third non-network failure resets the counter instead of showing an error.
        int reset = 1;
        // Error code 2 short-circuits before the increment, so network failures are not counted.
        // Example: adsShownCount 2 becomes 3, and 3 % 3 is 0, so the media content count is
        // cleared with no toast; 3 becoming 4 shows the request-failed toast.
        if (errorCode == 2 || ++manager.adsShownCount % 3 != 0) {
            reset = 0;
        }
        if (reset != 0) {
            manager.sharedPref.setMediaContentCount(0);
        } else if (errorCode == 2) {
            CoroutineUtils.showToast(activity, R.string.check_internet);
        } else {
            manager.showRequestFailedToast(activity);
        }
        // Logged on every failure, in addition to video_ad_failed_load above.
        manager.analytics.logEvent("rewarded_ad_load_failed_" + errorCode);
        manager.logger.logWarning("AcmeAdManager", "Rewarded failed to load");
    }

    @Override
    public void onRewardedAdOpened() {
        this.manager.logger.logWarning("AcmeAdManager", "Rewarded Ad opened");
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
        // Clearing both counters restarts the ad count and the failure pattern.
        manager.sharedPref.setMediaContentCount(0);
        manager.adsShownCount = 0;
        CoroutineUtils.showToast(activity, R.string.reward_earned);
        manager.logger.logWarning("AcmeAdManager", "Reward Earned");
    }
}
