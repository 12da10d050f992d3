/*
 * Implements every SharedPrefsApi call as a get or set on one key constant through
 * BaseSharedPreferencesManager. Simple values pass boxed Class objects, so the typed
 * SharedPreferences branches are hit; data classes and the region list go through Gson JSON.
 * Nothing is cached: each read subscribes to a fresh lookup.
 */
package com.lanbelix.data.sharedprefs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.lanbelix.BuildConfig
import com.lanbelix.data.sharedprefs.entity.AppVersionData
import com.lanbelix.data.sharedprefs.entity.SubscriptionData
import com.lanbelix.data.sharedprefs.entity.UsageHistoryData
import com.lanbelix.data.sharedprefs.entity.UserData
import com.lanbelix.domain.entity.v2.RegionExtra
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * SharedPrefsApi on the app's default SharedPreferences. Theme and language keep the keys that
 * App and BaseActivity read directly.
 */
class SharedPreferencesStorage(sharedPrefs: SharedPreferences, gson: Gson) :
    BaseSharedPreferencesManager(sharedPrefs, gson), SharedPrefsApi {

    /**
     * toSingle() turns an empty read into a NoSuchElementException, so subscribers must handle an
     * error while the key was never written.
     */
    override val subscription: Single<SubscriptionData>
        get() = get(KEY_SUBSCRIPTION, SubscriptionData::class.java).toSingle()

    /**
     * SubscriptionData is serialized to JSON under KEY_SUBSCRIPTION; the Single above reads it
     * back.
     */
    override fun saveSubscription(data: SubscriptionData) = set(KEY_SUBSCRIPTION, data, SubscriptionData::class.java)

    /**
     * Long::class.javaObjectType matches the boxed branch of get, so the value comes from getLong.
     */
    override fun getLo(): Maybe<Long> = get(KEY_LIMITED_OFFER, Long::class.javaObjectType)

    override fun setLo(time: Long) = set(KEY_LIMITED_OFFER, time, Long::class.javaObjectType)

    override fun getDbCleared(): Maybe<Boolean> = get(KEY_DB_CLEARED, Boolean::class.javaObjectType)

    override fun setDbCleared(cleared: Boolean) = set(KEY_DB_CLEARED, cleared, Boolean::class.javaObjectType)

    /**
     * Removes every key in the file, including theme and language, which App and BaseActivity then
     * no longer find.
     */
    override fun clearAll(): Completable = Completable.fromAction { sharedPrefs.edit().clear().commit() }

    /**
     * Calculator and search histories share a type but use separate keys, so writing one never
     * touches the other.
     */
    override fun getCalcHistory(): Maybe<UsageHistoryData> = get(KEY_CALC_HISTORY, UsageHistoryData::class.java)

    override fun setCalcHistory(data: UsageHistoryData) = set(KEY_CALC_HISTORY, data, UsageHistoryData::class.java)

    override fun getSearchHistory(): Maybe<UsageHistoryData> = get(KEY_SEARCH_HISTORY, UsageHistoryData::class.java)

    override fun setSearchHistory(data: UsageHistoryData) = set(KEY_SEARCH_HISTORY, data, UsageHistoryData::class.java)

    override fun getAppLanguage(): Maybe<String> = get(KEY_APP_LANGUAGE, String::class.java)

    /**
     * The tag is stored verbatim, with no validation or normalization.
     */
    override fun setAppLanguage(languageTag: String) = set(KEY_APP_LANGUAGE, languageTag, String::class.java)

    override fun getAppTheme(): Maybe<String> = get(KEY_APP_THEME, String::class.java)

    override fun setAppTheme(theme: String) = set(KEY_APP_THEME, theme, String::class.java)

    override fun getMeasurementSystem(): Maybe<String> = get(KEY_MEASUREMENT_SYSTEM, String::class.java)

    override fun saveMeasurementSystem(system: String) = set(KEY_MEASUREMENT_SYSTEM, system, String::class.java)

    override fun isDefaultMeasurementSystemSaved(): Maybe<Boolean> =
        get(KEY_DEFAULT_MEASUREMENT_SAVED, Boolean::class.javaObjectType)

    /**
     * Always writes true; nothing here writes false, so once set the flag stays until clearAll.
     */
    override fun setDefaultMeasurementSystemSaved() =
        set(KEY_DEFAULT_MEASUREMENT_SAVED, true, Boolean::class.javaObjectType)

    /**
     * Empty until resetOnboardedVersion first runs.
     */
    override fun getOnboardedVersion(): Maybe<Int> = get(KEY_ONBOARDED_VERSION, Int::class.javaObjectType)

    /** Stores this build's version as the one onboarded, so what's new up to it is not shown again. */
    override fun resetOnboardedVersion() = set(KEY_ONBOARDED_VERSION, BuildConfig.VERSION_CODE, Int::class.javaObjectType)

    override fun getWhatsNew(): Maybe<Boolean> = get(KEY_WHATS_NEW, Boolean::class.javaObjectType)

    override fun setWhatsNew(enabled: Boolean) = set(KEY_WHATS_NEW, enabled, Boolean::class.javaObjectType)

    /**
     * Empty when saveUserContacts has not run since the last clearAll.
     */
    override fun getUser(): Maybe<UserData> = get(KEY_USER, UserData::class.java)

    override fun saveUserContacts(user: UserData) = set(KEY_USER, user, UserData::class.java)

    /**
     * typeOf keeps the element type, so Gson rebuilds RegionExtra objects rather than untyped
     * maps.
     */
    override fun getUserRegions(): Maybe<List<RegionExtra>> = get(KEY_USER_REGIONS, typeOf<List<RegionExtra>>())

    /**
     * Overwrites the whole list; an empty list is stored as "[]" and reads back as an empty list,
     * not as an empty Maybe.
     */
    override fun setUserRegions(regions: List<RegionExtra>) = set(KEY_USER_REGIONS, regions, typeOf<List<RegionExtra>>())

    override fun setFirstAppVersion(version: AppVersionData) = set(KEY_FIRST_APP_VERSION, version, AppVersionData::class.java)

    companion object {
        /** Read raw by App.attachBaseContext. */
        const val KEY_APP_THEME = "com.lanbelix.KEY_APP_THEME"
        /** Read raw by BaseActivity. */
        const val KEY_APP_LANGUAGE = "com.lanbelix.KEY_APP_LANGUAGE"
        // These key strings persist on devices; renaming one leaves its old value unread.
        const val KEY_SUBSCRIPTION = "com.lanbelix.KEY_SUBSCRIPTION"
        const val KEY_LIMITED_OFFER = "com.lanbelix.KEY_LIMITED_OFFER"
        const val KEY_DB_CLEARED = "com.lanbelix.KEY_DB_CLEARED"
        const val KEY_CALC_HISTORY = "com.lanbelix.KEY_CALC_HISTORY"
        const val KEY_SEARCH_HISTORY = "com.lanbelix.KEY_SEARCH_HISTORY"
        const val KEY_MEASUREMENT_SYSTEM = "com.lanbelix.KEY_MEASUREMENT_SYSTEM"
        const val KEY_DEFAULT_MEASUREMENT_SAVED = "com.lanbelix.KEY_DEFAULT_MEASUREMENT_SAVED"
        const val KEY_ONBOARDED_VERSION = "com.lanbelix.KEY_ONBOARDED_VERSION"
        const val KEY_WHATS_NEW = "com.lanbelix.KEY_WHATS_NEW"
        const val KEY_USER = "com.lanbelix.KEY_USER"
        const val KEY_USER_REGIONS = "com.lanbelix.KEY_USER_REGIONS"
        const val KEY_FIRST_APP_VERSION = "com.lanbelix.KEY_FIRST_APP_VERSION"
    }
}
