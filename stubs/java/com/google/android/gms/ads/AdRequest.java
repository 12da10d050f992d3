// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// an ad request (this stand-in sends none).
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
