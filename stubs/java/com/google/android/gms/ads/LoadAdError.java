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

    /** Hands a no-fill error to the callback on the main thread, after the caller returns, as a network answer would. */
    public static void postNoFill(final java.util.function.Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(noFill()));
    }
}
