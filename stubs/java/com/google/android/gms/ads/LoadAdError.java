// Stand-in for Google Mobile Ads (no served version has the API the app uses), written from the app's callers:
// the error of a failed ad load. Every load of this stand-in ends in noFill() (code 3, "No fill"), posted to the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public class LoadAdError extends AdError {

    public static final int ERROR_CODE_NO_FILL = 3;

    @Nullable
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, @Nullable ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    @Nullable
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill", "com.google.android.gms.ads", null);
    }

    /** How long an ad request takes to come back empty, as a network round trip would. */
    public static final long NO_FILL_DELAY_MS = 1000;

    /**
     * Hands a no-fill error to the callback on the main thread once the request's time has passed, as a network answer
     * would (so a caller that retries at once does not spin).
     */
    public static void postNoFill(final java.util.function.Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.accept(noFill()), NO_FILL_DELAY_MS);
    }
}
