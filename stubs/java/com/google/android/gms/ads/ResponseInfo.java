// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// information about an ad response (none here: no ad is ever served).
package com.google.android.gms.ads;

public class ResponseInfo {
}
