/*
 * The int passed in is kept and looked up again on every run, so one instance repeats the same
 * single effect each time the Rx chain fires it.
 */
package com.lanbelix;

import com.google.android.gms.ads.MobileAds;
import com.lanbelix.misc.analytics.Analytics;

import io.reactivex.functions.Action;

import timber.log.Timber;

/**
 * Rx action whose behaviour is chosen by type: logging, muting ads or analytics events.
 */
public final class AppInitAction implements Action {
    public final int type;

    public AppInitAction(int i) {
        this.type = i;
    }

    private final void noOp() {
    }

    @Override
    public final void run() {
        // Type 7 does nothing. Any type not listed, such as 3, 4, 5 or 9, falls to the default and
        // tracks db_clear_success.
        switch (this.type) {
            case 0:
                Timber.d("Subscribed for Firebase and Analytics");
                return;
            case 1:
                MobileAds.setAppMuted(true);
                return;
            case 2:
                Timber.d("Initialized ads");
                return;
            case 6:
                Timber.d("Push token set as user property");
                return;
            case 7:
                return;
            case 8:
                // Both analytics events send null parameters and false as the third argument.
                Analytics.Companion.track("clean_storage_start", null, false);
                return;
            default:
                Analytics.Companion.track("db_clear_success", null, false);
                return;
        }
    }
}
