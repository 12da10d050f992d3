package com.lanbelix.presentation.modeldetails.usecase

import com.lanbelix.domain.SearchByModelRepository
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.presentation.modeldetails.ModelDetailState
import io.reactivex.Single
import javax.inject.Singleton

/**
 * [SearchByModelUseCase] declares pipeline
 * for model by slugs
 */
@Singleton
class SearchByModelUseCase(
    private val searchRepo: SearchByModelRepository,
    private val state: ModelDetailState,
) {

    /**
     * Returns a single that performs
     * search by vehicle for specified parameters
     */
    fun build(
        makeSlug: String,
        modelSlug: String,
        generationSlug: String,
        modificationSlug: String
    ): Single<ModelDetails> {
        // The repository result is written into the shared ModelDetailState only on success, so on
        // error the state keeps its previous data.
        return searchRepo
            .searchModelDetails(makeSlug, modelSlug, generationSlug, modificationSlug)
            .doOnSuccess { state.detailsStore.setValue(it) }
    }
}
