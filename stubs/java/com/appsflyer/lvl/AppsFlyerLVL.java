// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl, not served), which the AppsFlyer SDK calls
// at start-up. There is no licence service here, so every check fails.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licence service"));
    }
}
