// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// the callbacks of a full-screen ad being shown.
package com.google.android.gms.ads;

/**
 * Google's also has onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
