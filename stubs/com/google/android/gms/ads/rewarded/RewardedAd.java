// Stand-in for AdMob's RewardedAd (play-services-ads is not served here): there is no ad server,
// so a rewarded ad never loads (loadAd reports a failure) and show reports that it cannot show.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
  private static final int ERROR_CODE_NO_FILL = 3;
  private static final int ERROR_CODE_NOT_READY = 2;

  private final String adUnitId;

  public RewardedAd(Context context, String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void loadAd(AdRequest adRequest, final RewardedAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToLoad(ERROR_CODE_NO_FILL));
  }

  public void show(Activity activity, final RewardedAdCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToShow(ERROR_CODE_NOT_READY));
  }
}
