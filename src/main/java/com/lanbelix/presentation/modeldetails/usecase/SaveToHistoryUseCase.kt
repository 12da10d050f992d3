package com.lanbelix.presentation.modeldetails.usecase

import com.lanbelix.domain.HistoryRepository
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.domain.utils.UidUtils
import io.reactivex.Completable
import java.util.Date
import javax.inject.Singleton

/**
 * Saves the shown model details as a history item: a new one is stored whole, a known one only
 * gets its date seen (see the repository).
 */
@Singleton
class SaveToHistoryUseCase(
    private val repo: HistoryRepository
) {

    fun execute(details: ModelDetails): Completable = Completable.defer {
        repo.saveToHistory(
            HistoryItem(
                makeSlug = details.make.slug,
                makeName = details.make.name,
                modelSlug = details.model.slug,
                modelName = details.model.name,
                generationSlug = details.generation.slug,
                generationName = details.generation.name,
                modificationSlug = details.slug,
                modificationName = details.name ?: details.slug,
                image = details.generation.bodies.firstOrNull()?.image,
                dateSeen = Date(),
                addedToFavorites = null,
                uid = UidUtils.historyUid(details.make.slug, details.model.slug, details.generation.slug, details.slug)
            )
        )
    }
}
