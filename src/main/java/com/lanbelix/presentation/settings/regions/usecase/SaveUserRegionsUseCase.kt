/*
 * Saves a region list through the settings repository as a Completable. The LinkedHashSet copy,
 * made at subscription, drops entries that equal an earlier one and keeps first-seen order. For
 * example, [A, B, A] is saved as [A, B].
 */
package com.lanbelix.presentation.settings.regions.usecase

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.entity.v2.RegionExtra
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveUserRegionsUseCase @Inject constructor(private val repository: ISettingsRepository) {

    fun build(regions: List<RegionExtra>): Completable =
        Single.fromCallable { LinkedHashSet(regions) }
            .flatMapCompletable { repository.saveSettings(it.toList()) }
}
