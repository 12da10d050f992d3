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

    /**
     * The one Pro flag: true while the stored subscription is Pro. BillingRepository changes it by
     * setting subscriptionData.
     */
    val isPro: Boolean
        get() = subscriptionData.isPro

    var createdAt: Date = Date()

    var ready: Boolean = true

    /** Cleared by the API key interceptor when the server refuses the app key. */
    var apiKeyChecked: Boolean = true

    /** The time the daily usage limits count by. */
    val currentDate: Date
        get() = Date()

    val store = StoreObject(id = "ls", initialValue = LiveSettingsHelper.buildSettings())

}
