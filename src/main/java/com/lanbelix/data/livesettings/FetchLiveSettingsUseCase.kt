/*
 * Fetches live settings from the repository on the IO scheduler. On success, it writes them into
 * the app state store's current value before subscribers receive them.
 */
package com.lanbelix.data.livesettings

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.entity.LiveSettings
import com.lanbelix.presentation.AppState
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@Singleton
class FetchLiveSettingsUseCase
constructor(
    private val repository: ISettingsRepository,
    private val appState: AppState
) {

    // Repository errors pass through unchanged and leave the store untouched.
    fun execute(): Single<LiveSettings> = repository.getLiveSettings()
        .doOnSuccess { appState.store.currentValue = it }
        .subscribeOn(Schedulers.io())
}
