/*
 * Loads one page of tire tests for a filter collection by passing the params straight to the
 * repository call.
 */
package com.lanbelix.presentation.benchmarks.tiretests.list

import com.lanbelix.data.remote.entity.TireTestsFiltersCollection
import com.lanbelix.data.usecase.base.SingleUseCase
import com.lanbelix.domain.ITiresVotesRepository
import com.lanbelix.domain.entity.Scrollable
import com.lanbelix.domain.entity.v2.BenchmarksListItem
import com.lanbelix.domain.interactor.BaseParams
import com.lanbelix.domain.interactor.UseCaseLifeCycleOwner
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTireTestsUseCase @Inject constructor(
	private val repository: ITiresVotesRepository
) : SingleUseCase<Scrollable<BenchmarksListItem>, GetTireTestsUseCase.Params>() {

	class Params(
		val filter: TireTestsFiltersCollection,
		val page: Int,
		lifeCycleOwner: UseCaseLifeCycleOwner
	): BaseParams(lifeCycleOwner, allowParallelism = true, silentBehaviour = false) {

		/**
		 * Every request asks for at most 20 entries.
		 */
		val pageSize: Int = 20
	}

	override fun build(params: Params): Single<Scrollable<BenchmarksListItem>> {
		// The page number is passed unchanged as the offset, with pageSize as the limit; for
		// example, page 2 gives offset 2 and limit 20.
		return repository.getTireTests(
			filter = params.filter,
			offset = params.page,
			limit = params.pageSize
		)
	}
}
