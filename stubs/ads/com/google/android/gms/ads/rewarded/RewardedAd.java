// Stand-in for Google Mobile Ads, which can't be had here: no rewarded ad ever fills.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
