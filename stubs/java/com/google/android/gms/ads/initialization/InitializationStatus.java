// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// the SDK's start-up result; this stand-in starts no mediation adapters.
package com.google.android.gms.ads.initialization;

/**
 * No adapter status map here, unlike the SDK's getAdapterStatusMap().
 */
public final class InitializationStatus {
}
