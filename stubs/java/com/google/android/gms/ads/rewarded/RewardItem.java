// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
