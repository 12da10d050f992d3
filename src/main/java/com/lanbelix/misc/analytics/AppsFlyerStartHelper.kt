package com.lanbelix.misc.analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.lanbelix.BuildConfig

class AppsFlyerStartHelper {

    companion object {
        /** Starts AppsFlyer with the conversion listener; the dev key is a build setting. */
        fun start(app: Application) {
            AppsFlyerLib.getInstance().init(BuildConfig.APPSFLYER_DEV_KEY, StartConversionListener(), app)
            AppsFlyerLib.getInstance().start(app)
        }
    }
}
