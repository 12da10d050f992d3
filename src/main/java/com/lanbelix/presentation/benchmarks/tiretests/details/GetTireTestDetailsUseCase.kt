/*
 * Turns a test slug into a Single of that test's details by asking ITiresVotesRepository, and is
 * run through execute with a Params owner.
 */
package com.lanbelix.presentation.benchmarks.tiretests.details

import com.lanbelix.data.usecase.base.SingleUseCase
import com.lanbelix.domain.ITiresVotesRepository
import com.lanbelix.domain.entity.v2.BenchmarkDetails
import com.lanbelix.domain.interactor.BaseParams
import com.lanbelix.domain.interactor.UseCaseLifeCycleOwner
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads one tyre test with its ranked tyres; the owner gets the loading states.
 */
@Singleton
class GetTireTestDetailsUseCase @Inject constructor(
    private val repository: ITiresVotesRepository
) : SingleUseCase<BenchmarkDetails, GetTireTestDetailsUseCase.Params>() {

    /**
     * allowParallelism and silentBehaviour are fixed for every call; only the slug and the owner
     * vary.
     */
    class Params(
        val slug: String,
        lifeCycleOwner: UseCaseLifeCycleOwner
    ) : BaseParams(lifeCycleOwner, allowParallelism = false, silentBehaviour = true)

    /**
     * Nothing is cached here, so each execute asks the repository again for the slug.
     */
    override fun build(params: Params): Single<BenchmarkDetails> =
        repository.getTireTestDetails(params.slug)
}
