package com.lanbelix.presentation.modeldetails.usecase

import com.lanbelix.domain.HistoryRepository
import com.lanbelix.domain.utils.UidUtils
import io.reactivex.Flowable
import javax.inject.Singleton

/**
 * [FavoriteStateUseCase] declares pipeline
 * for favorite state of current model
 */
@Singleton
class FavoriteStateUseCase(
    private val repo: HistoryRepository
) {

    /**
     * Returns flowable that emits
     * current favorite state for given model
     */
    fun build(
        makeSlug: String,
        modelSlug: String,
        generationSlug: String,
        modificationSlug: String
    ): Flowable<Boolean> {
        // The uid is built from all four slugs, so any differing slug tracks a separate history
        // item. A model counts as favorite only while addedToFavorites is non-null.
        return repo
            .subscribeForItem(
                uid = UidUtils.historyUid(makeSlug, modelSlug, generationSlug, modificationSlug)
            )
            .map { item ->
                item.addedToFavorites != null
            }
    }
}
