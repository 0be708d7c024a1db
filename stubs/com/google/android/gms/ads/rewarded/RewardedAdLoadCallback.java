// Stand-in for AdMob's RewardedAdLoadCallback (play-services-ads is not served here): told whether
// a rewarded ad loaded.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
  public void onRewardedAdLoaded() {
  }

  public void onRewardedAdFailedToLoad(int errorCode) {
  }
}
