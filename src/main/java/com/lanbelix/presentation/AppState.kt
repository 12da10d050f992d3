package com.lanbelix.presentation

import android.app.Application
import android.content.ContextWrapper
import com.lanbelix.data.livesettings.LiveSettingsHelper
import com.lanbelix.data.sharedprefs.SharedPrefsApi
import com.lanbelix.data.sharedprefs.entity.SubscriptionData
import com.lanbelix.data.store.core.StoreObject
import java.util.Date
import javax.inject.Singleton

@Singleton
class AppState(
        val app: Application,
        sharedPrefs: SharedPrefsApi) {

    /**
     * Throws ClassCastException if the application is not an App.
     */
    fun getAppContext(): ContextWrapper = (app as App).getCurrentContext()

    /**
     * Blocks the constructing thread until the preference is read. A read error yields a default
     * SubscriptionData.
     */
    var subscriptionData: SubscriptionData = sharedPrefs.subscription
            .onErrorReturnItem(SubscriptionData()).blockingGet()

    var createdAt: Date = Date()

    var ready: Boolean = true

    val store = StoreObject(LiveSettingsHelper.buildSettings(), 12, "ls")

}
