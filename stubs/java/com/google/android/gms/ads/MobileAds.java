// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// global ad settings.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private static boolean appMuted;

    private MobileAds() {
    }

    /** Starts the SDK: there is nothing to start here, so it reports completion at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Google's reports completion later, asynchronously; here the listener runs before
        // initialize returns.
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
