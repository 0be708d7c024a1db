// Stand-in for AdMob's RewardedAdCallback (play-services-ads is not served here): the events of a
// shown rewarded ad.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
  public void onRewardedAdOpened() {
  }

  public void onRewardedAdClosed() {
  }

  public abstract void onUserEarnedReward(RewardItem reward);

  public void onRewardedAdFailedToShow(int errorCode) {
  }
}
