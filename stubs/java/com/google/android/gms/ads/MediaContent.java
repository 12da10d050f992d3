// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// the media (image or video) of a native ad.
package com.google.android.gms.ads;

/**
 * Google's declares getters; this declares none.
 */
public interface MediaContent {
}
