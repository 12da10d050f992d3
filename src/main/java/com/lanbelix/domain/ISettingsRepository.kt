/*
 * Declares the app's settings contract: theme, language, measurement system, notifications, region
 * selection, live settings, user country and stored user contacts. Writes return Completable and
 * one-shot reads return Single. getUserContacts is a Maybe, so it may complete without a user.
 * observeLanguage is the only Flowable, and getLanguageTag is the only plain synchronous read.
 */
package com.lanbelix.domain

import com.lanbelix.domain.entity.AppLanguage
import com.lanbelix.domain.entity.LiveSettings
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.domain.entity.ThemeSetting
import com.lanbelix.domain.entity.User
import com.lanbelix.domain.entity.v2.RegionExtra
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface ISettingsRepository {
    fun getRegionSlugs(): Single<List<String>>

    // Theme
    fun getAppThemeSetting(): Single<ThemeSetting>
    fun setTheme(setting: ThemeSetting): Completable

    // Language
    fun getAppLanguages(): Single<List<AppLanguage>>
    fun getAppLanguage(): Single<AppLanguage>
    fun setLanguage(language: AppLanguage): Completable
    /**
     * Read synchronously: the device and app details sent with a correction.
     */
    fun getLanguageTag(): String

    // Measurement system
    fun observeLanguage(): Flowable<MeasurementSystem>
    fun setMeasurementSystem(measurement: MeasurementSystem): Completable
    fun detectAndSaveDefaultMeasurementSystem(): Completable

    // What's new notifications
    fun getMeasurementSystem(): Single<Boolean>
    fun setNotificationsEnabled(enabled: Boolean): Completable

    fun getUserCountry(): Single<String>
    fun getLiveSettings(): Single<LiveSettings>

    // Regions
    fun getUserRegions(): Single<List<RegionExtra>>
    /**
     * Takes the same RegionExtra list type that getUserRegions emits, so a read, edit and save
     * needs no conversion.
     */
    fun saveSettings(regions: List<RegionExtra>): Completable

    // User
    fun clearUser(): Completable
    fun getUserContacts(): Maybe<User>
    fun saveUserContacts(user: User): Completable
}
