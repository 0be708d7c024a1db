// Stand-in for AdMob's RewardItem (play-services-ads is not served here): the reward of a watched
// ad. No ad is ever watched here, so none is made.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
