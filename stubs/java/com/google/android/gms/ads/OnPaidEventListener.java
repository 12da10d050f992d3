// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// told when an ad earns money.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
