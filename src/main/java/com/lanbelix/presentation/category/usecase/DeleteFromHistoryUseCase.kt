/*
 * Wraps history deletion in an injectable singleton: build passes the uid straight to the
 * repository and returns its Completable.
 */
package com.lanbelix.presentation.category.usecase

import com.lanbelix.domain.HistoryRepository
import io.reactivex.Completable
import javax.inject.Inject

import javax.inject.Singleton

@Singleton
class DeleteFromHistoryUseCase @Inject constructor(
      private val repo: HistoryRepository,
) {
    /** Removes the entry from history altogether. */
    fun build(historyUid: String): Completable = repo.deleteItems(historyUid)
}
