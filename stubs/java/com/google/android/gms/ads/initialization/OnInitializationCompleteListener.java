// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
