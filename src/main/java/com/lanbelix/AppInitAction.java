package com.lanbelix;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.lanbelix.misc.analytics.Analytics;
import com.lanbelix.notifications.PushMessagingService;
import com.lanbelix.presentation.App;

import io.reactivex.functions.Action;

import timber.log.Timber;

/**
 * Rx action whose behaviour is chosen by type: logging, muting ads, in-app messaging calls or
 * analytics events.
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
        switch (this.type) {
            case 0:
                // The value read is unused; it only reads a static of App before logging.
                int i = App.initMarker;
                Timber.a("Subscribed for Firebase and Analytics");
                return;
            case 1:
                int i2 = App.initMarker;
                // Ads audio is muted on every run of this branch.
                MobileAds.setAppMuted(true);
                return;
            case 2:
                int i3 = App.initMarker;
                Timber.a("Initialized ads");
                return;
            case 3:
                DisplayCallbacksImpl.a();
                return;
            case 4:
                DisplayCallbacksImpl.k();
                return;
            case 5:
                InAppMessageStreamManager.k();
                return;
            case 6:
                int i4 = PushMessagingService.initMarker;
                Timber.a("Push token set as user property");
                return;
            // Type 7 does nothing.
            case 7:
                return;
            case 8:
                Analytics analytics = Analytics.INSTANCE;
                // The trailing 6 is passed as given together with the null and false arguments.
                Analytics.Companion.logEvent("clean_storage_start", null, false, 6);
                return;
            // Any type of 9 or more logs the success event.
            default:
                Analytics analytics2 = Analytics.INSTANCE;
                Analytics.Companion.logEvent("db_clear_success", null, false, 6);
                return;
        }
    }
}
