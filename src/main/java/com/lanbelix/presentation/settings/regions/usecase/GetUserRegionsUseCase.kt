/*
 * Returns settingsRepository.getUserRegions() unchanged; the regions view model sorts its result
 * and subscribes to it.
 */
package com.lanbelix.presentation.settings.regions.usecase

import com.lanbelix.domain.ISettingsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserRegionsUseCase @Inject constructor(private val settingsRepository: ISettingsRepository) {

    fun build() = settingsRepository.getUserRegions()

}
