/*
 * Reads and writes user preferences through sharedPrefsStorage and pulls country, live settings
 * and regions from remote APIs, falling back to local values on error and caching results through
 * cacheFirst. The measurement system lives in a lazily created BehaviorProcessor seeded from
 * storage, and setMeasurementSystem pushes each saved value into it so observeLanguage subscribers
 * see updates. getUserRegions merges stored regions with the remote list by display name, and
 * getRegionSlugs turns that merged list into slugs.
 */
package com.lanbelix.domain

import android.content.Context
import android.os.Build
import com.lanbelix.AppInitAction
import com.lanbelix.data.livesettings.LiveSettingsHelper
import com.lanbelix.data.remote.CountriesApi
import com.lanbelix.data.remote.WheelSizeApi
import com.lanbelix.data.remote.mapper.LiveSettingsDataMapper
import com.lanbelix.data.remote.mapper.RegionDataMapper
import com.lanbelix.data.sharedprefs.SharedPrefsApi
import com.lanbelix.data.sharedprefs.entity.AppVersionData
import com.lanbelix.data.sharedprefs.entity.UserData
import com.lanbelix.domain.entity.AppLanguage
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.domain.entity.ThemeSetting
import com.lanbelix.domain.entity.User
import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.misc.DeviceInfoUtils
import com.lanbelix.misc.LocaleManager
import com.lanbelix.misc.LocalizationManager
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.misc.getCountryFromSimOrLocale
import com.lanbelix.misc.languageTag
import com.lanbelix.misc.security.DeviceUtils
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injected lateinit fields must be set before any method runs, or Kotlin throws
 * UninitializedPropertyAccessException; the constructor context is only used for the SIM or locale
 * country fallback.
 */
@Singleton
class SettingsRepository(private val context: Context) : BaseRepository(), ISettingsRepository {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    @Inject lateinit var wheelsApi: WheelSizeApi
    @Inject lateinit var countriesApi: CountriesApi
    @Inject lateinit var sharedPrefsStorage: SharedPrefsApi
    @Inject lateinit var localizationManager: LocalizationManager
    @Inject lateinit var deviceInfoUtils: DeviceInfoUtils

    /**
     * A Maybe that completes empty makes flatMapSingle signal NoSuchElementException, so
     * onErrorReturnItem turns both that and any other failure into an empty list.
     */
    override fun getRegionSlugs(): Single<List<String>> =
        sharedPrefsStorage.getUserRegions()
            .flatMapSingle { userRegions ->
                if (userRegions.isEmpty()) {
                    Single.just(emptyList<String>())
                } else {
                    // With regions A, B and C where only A and B are selected, this yields the
                    // slugs of A and B; with all three selected it yields an empty list, and null
                    // slugs are dropped.
                    getUserRegions()
                        .map { if (it.all { it.isSelected }) emptyList() else it.filter { it.isSelected } }
                        .map { it.map { it.region?.slug }.filterNotNull() }
                }
            }
            .onErrorReturnItem(emptyList())

    /**
     * Each supported locale is flagged as current when its language tag equals the stored tag, or
     * the device language such as "en" when nothing is stored.
     */
    override fun getAppLanguages(): Single<List<AppLanguage>> =
        sharedPrefsStorage.getAppLanguage()
            .toSingle(Locale.getDefault().language)
            .flatMap { defaultLang -> Observable.fromIterable(localizationManager.supportedLocales).map { AppLanguage(it.first, it.second, it.first.languageTag() == defaultLang) }.toList() }

    /**
     * An unknown stored value and a missing value both resolve to SYSTEM_DEFAULT.
     */
    override fun getAppThemeSetting(): Single<ThemeSetting> =
        sharedPrefsStorage.getAppTheme()
            .map { ThemeSetting.enumMap[it] ?: ThemeSetting.SYSTEM_DEFAULT }
            .toSingle(ThemeSetting.SYSTEM_DEFAULT)

    override fun setTheme(setting: ThemeSetting) = sharedPrefsStorage.setAppTheme(setting.param)

    override fun setLanguage(language: AppLanguage) = sharedPrefsStorage.setAppLanguage(language.locale.languageTag())

    /**
     * New subscribers get the latest value from the processor at once, and distinctUntilChanged
     * suppresses repeats of the same system.
     */
    override fun observeLanguage(): Flowable<MeasurementSystem> =
        measurementSystemProcessor.value.distinctUntilChanged()
    /**
     * Being lazy, the blocking storage read happens on the calling thread at first use only; a
     * missing or unknown stored value seeds METRIC.
     */
    private val measurementSystemProcessor = lazy {
        // Seeded with the stored setting, read synchronously on first access
        BehaviorProcessor.createDefault(
            sharedPrefsStorage.getMeasurementSystem()
                .toSingle("")
                .map { MeasurementSystem.enumMap[it] ?: MeasurementSystem.METRIC }
                .blockingGet()
        )
    }

    /**
     * Returns the stored what's-new flag, or true when none is stored.
     */
    override fun getMeasurementSystem(): Single<Boolean> =
        sharedPrefsStorage.getWhatsNew()
            .toSingle(true)

    override fun setNotificationsEnabled(enabled: Boolean) = sharedPrefsStorage.setWhatsNew(enabled)

    /**
     * The location lookup runs on the io scheduler; any failure falls back to the SIM or locale
     * country before caching under "country".
     */
    override fun getUserCountry() = countriesApi.getLocation()
        .subscribeOn(Schedulers.io()).map<String> { it.alpha2Code }
        .onErrorReturn { getCountryFromSimOrLocale(context) }
        .cacheFirst("country", 1800)

    /**
     * Failures in the remote call or the mapper fall back to settings built by LiveSettingsHelper.
     */
    override fun getLiveSettings() = wheelsApi.getSettings()
        .map { LiveSettingsDataMapper.mapLiveSettings(it) }
        .onErrorReturn { LiveSettingsHelper.buildSettings() }
        .cacheFirst("lv-set", 900)

    override fun saveSettings(regions: List<RegionExtra>) = sharedPrefsStorage.setUserRegions(regions)

    override fun getAppLanguage() =
        sharedPrefsStorage.getAppLanguage()
            .toSingle(Locale.getDefault().language)
            .map { AppLanguage(LocaleManager.fromLanguageTag(it), null, true) }

//    region User preferences
    override fun setMeasurementSystem(measurement: MeasurementSystem) =
        sharedPrefsStorage.saveMeasurementSystem(measurement.param).doOnComplete { measurementSystemProcessor.value.onNext(measurement) }

    override fun detectAndSaveDefaultMeasurementSystem(): Completable =
        sharedPrefsStorage.isDefaultMeasurementSystemSaved().toSingle(false)
            .flatMapCompletable {
                // Once the flag is saved, later launches skip detection even if the device locale
                // changes.
                if (it) {
                    Completable.complete()
                } else {
                    val locale = Locale.getDefault()
                    // A locale of en_US gives IMPERIAL, de_DE or an empty country gives METRIC;
                    // the saved flag is written only after the system is stored, so a failed store
                    // lets detection run again.
                    setMeasurementSystem(when (locale.country.uppercase(locale)) {
                        "US" -> MeasurementSystem.IMPERIAL
                        "GB" -> MeasurementSystem.IMPERIAL
                        "MM" -> MeasurementSystem.IMPERIAL
                        "LR" -> MeasurementSystem.IMPERIAL
                        else -> MeasurementSystem.METRIC
                    }).andThen(sharedPrefsStorage.setDefaultMeasurementSystemSaved())
                }
            }

    // Stores the first app version only when no app language has been saved yet
    override fun clearUser() = sharedPrefsStorage.getAppLanguage()
        .switchIfEmpty(sharedPrefsStorage.setFirstAppVersion(AppVersionData()).doOnComplete(AppInitAction(8)).toMaybe())
        .ignoreElement()

    /**
     * Maps the stored user data into the domain User.
     */
    override fun getUserContacts() = sharedPrefsStorage.getUser().map { User(it.name, it.email) }

    /**
     * Analytics gets the name, or an empty string when it is null, plus the email, before the save
     * runs, so properties are reported even if persisting fails.
     */
    override fun saveUserContacts(user: User) = Single.fromCallable { UserData(user.name, user.email) }
        .doOnSuccess { Analytics.addUserProperties(mapOf("name" to it.name.orEmpty(), "email" to it.email)) }
        .flatMapCompletable { sharedPrefsStorage.saveUserContacts(it) }

//    endregion

//    region Region

    override fun getUserRegions() =
        sharedPrefsStorage.getUserRegions().toSingle(emptyList()).flatMap {
            wheelsApi
                .getRegions()
                .map {
                    RegionDataMapper.mapAll(it.data) }
                .cacheFirst("reg", -1)
                .map<List<RegionExtra>> { remoteRegions ->
                    val remoteNameMapper = remoteRegions.associateBy { it.displayName }
                    val localNameMapper = it.associateBy { it.displayName }

                    // Remote regions with no stored counterpart become new entries.
                    val newLocalRegions = remoteRegions.filter { !localNameMapper.containsKey(it.displayName) }
                    // Stored regions whose name no longer appears remotely are dropped from the
                    // result.
                    val missingLocalRegions = it.filter { !remoteNameMapper.containsKey(it.displayName) }

                    val result = arrayListOf<RegionExtra>()

                    // New remote regions come first, then the surviving stored objects with their
                    // own fields; stored [A, B] with remote [B, C] gives [C, B].
                    it.filter { !missingLocalRegions.contains(it) }.let { result.addAll(newLocalRegions); result.addAll(it) }

                    return@map result
                }
        }
//    endregion

    override fun getLanguageTag(): String  {
        // Builds a multi-line summary of a fixed version string, brand, model, Android release and
        // device ID, ending with a blank line.
        val deviceInfoString = "App version: 2.14.5" +
                "\nDevice: ${Build.BRAND}, ${Build.MODEL}" +
                "\nAndroid version: ${Build.VERSION.RELEASE}" +
                "\nID: ${DeviceUtils.getDeviceId(deviceInfoUtils.context)}\n\n"


        return deviceInfoString
    }
}
