// Stand-in for AdMob's AdListener (play-services-ads is not served here): the ad events, each a
// no-op until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdOpened() {
  }

  public void onAdImpression() {
  }

  public void onAdClicked() {
  }
}
