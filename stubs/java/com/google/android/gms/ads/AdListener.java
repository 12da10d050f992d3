// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// the listener of a banner or native ad load.
package com.google.android.gms.ads;

/**
 * Google's also has onAdImpression.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
