/*
 * Declares the app's persisted settings as RxJava sources; SharedPreferencesStorage implements it
 * over one SharedPreferences file, with each getter and setter bound to its own key.
 */
package com.lanbelix.data.sharedprefs

import com.lanbelix.data.sharedprefs.entity.AppVersionData
import com.lanbelix.data.sharedprefs.entity.SubscriptionData
import com.lanbelix.data.sharedprefs.entity.UsageHistoryData
import com.lanbelix.data.sharedprefs.entity.UserData
import com.lanbelix.domain.entity.v2.RegionExtra
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The app's stored settings. Getters complete empty when nothing is stored; setters write on
 * subscription.
 */
interface SharedPrefsApi {

    /** Errors when nothing is stored. */
    val subscription: Single<SubscriptionData>

    /**
     * Replaces the whole stored subscription; the subscription property then emits it.
     */
    fun saveSubscription(data: SubscriptionData): Completable

    /** Time of the last limited-offer sheet, in epoch millis. */
    fun getLo(): Maybe<Long>

    fun setLo(time: Long): Completable

    /**
     * Empty, not false, when the flag was never written.
     */
    fun getDbCleared(): Maybe<Boolean>

    fun setDbCleared(cleared: Boolean): Completable

    /**
     * Afterwards every getter here completes empty and subscription errors.
     */
    fun clearAll(): Completable

    fun getCalcHistory(): Maybe<UsageHistoryData>

    fun setCalcHistory(data: UsageHistoryData): Completable

    fun getSearchHistory(): Maybe<UsageHistoryData>

    fun setSearchHistory(data: UsageHistoryData): Completable

    fun getAppLanguage(): Maybe<String>

    fun setAppLanguage(languageTag: String): Completable

    fun getAppTheme(): Maybe<String>

    fun setAppTheme(theme: String): Completable

    fun getMeasurementSystem(): Maybe<String>

    fun saveMeasurementSystem(system: String): Completable

    fun isDefaultMeasurementSystemSaved(): Maybe<Boolean>

    /**
     * Takes no argument: through this interface the flag can only be set to true.
     */
    fun setDefaultMeasurementSystemSaved(): Completable

    fun getOnboardedVersion(): Maybe<Int>

    /**
     * Takes no version: the implementation supplies the current build's.
     */
    fun resetOnboardedVersion(): Completable

    fun getWhatsNew(): Maybe<Boolean>

    fun setWhatsNew(enabled: Boolean): Completable

    fun getUser(): Maybe<UserData>

    fun saveUserContacts(user: UserData): Completable

    /**
     * An empty Maybe means nothing stored, which differs from a stored empty list.
     */
    fun getUserRegions(): Maybe<List<RegionExtra>>

    fun setUserRegions(regions: List<RegionExtra>): Completable

    fun setFirstAppVersion(version: AppVersionData): Completable
}
