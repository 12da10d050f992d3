// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// an Ad Manager ad request (this stand-in sends none).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {

    public static class Builder {
        /**
         * The builder has no targeting setters here, unlike the SDK's.
         */
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
