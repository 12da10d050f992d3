// Stand-in for the listener type of Xiaomi's GetApps install-referrer client (not served), which the AppsFlyer SDK
// names at start-up. Only the type: the client class is absent, so the SDK finds no GetApps store and skips it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
