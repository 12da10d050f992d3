package com.lanbelix.domain

import com.lanbelix.domain.entity.AppLanguage
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.domain.entity.ThemeSetting
import com.lanbelix.domain.entity.User
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface ISettingsRepository {
    /**
     * A Maybe, so it can complete empty when no user is stored.
     */
    fun observeUser(): Maybe<User>
    fun saveUser(user: User): Completable
    fun clearUser(): Completable

    /**
     * A Single, which unlike observeUser has no empty case.
     */
    fun getCurrentUser(): Single<User>
    fun updateUser(): Completable

    // Theme
    fun getTheme(): Single<ThemeSetting>
    fun setTheme(theme: ThemeSetting): Completable
    fun getDefaultTheme(): Single<*>

    // Language
    fun getLanguage(): Single<AppLanguage>
    fun setLanguage(language: AppLanguage): Completable
    /**
     * Read synchronously, unlike getLanguage.
     */
    fun getCurrentLanguage(): String
    fun getDefaultLanguage(): Single<*>

    /**
     * The region slugs every vehicle search is limited to.
     */
    fun getRegionSlugs(): Single<List<String>>

    // Measurement system
    fun observeMeasurementSystem(): Flowable<MeasurementSystem>
    fun setMeasurementSystem(system: MeasurementSystem): Completable
    fun getMeasurementSystem(): Single<*>
    fun getDefaultMeasurementSystem(): Single<*>

    fun getSettings(): Single<*>
    fun saveSettings(settings: List<*>): Completable
    fun setEnabled(enabled: Boolean): Completable
}
