/*
 * Reports whether the stored history is empty by mapping each history the repository emits to
 * isEmpty.
 */
package com.lanbelix.presentation.tabs.usecase

import com.lanbelix.domain.HistoryRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckEmptyHistoryUseCase @Inject constructor(private val repo: HistoryRepository) {

    fun build(): Single<Boolean> {
        return repo.getHistory()
            .map { it.isEmpty() }
            .first(true)
    }
}
