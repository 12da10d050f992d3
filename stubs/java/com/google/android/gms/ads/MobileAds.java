// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// global ad settings.
package com.google.android.gms.ads;

public final class MobileAds {

    private static boolean appMuted;

    private MobileAds() {
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
