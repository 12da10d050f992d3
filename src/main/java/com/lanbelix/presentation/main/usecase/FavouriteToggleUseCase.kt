package com.lanbelix.presentation.main.usecase

import com.lanbelix.domain.HistoryRepository
import com.lanbelix.domain.entity.v2.HistoryItem
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavouriteToggleUseCase @Inject constructor(
    private val repository: HistoryRepository
) {
    /**
     * An unknown uid fails with NoSuchElementException rather than completing silently. A
     * favourite mark is cleared (the item stays in history); otherwise the current date is written, which
     * marks it as a favourite.
     */
    fun build(historyUid: String): Completable {
        return repository.getItemByUid(historyUid)
            .switchIfEmpty(Maybe.fromAction<HistoryItem> {
                throw NoSuchElementException(historyUid)
            })
            .flatMapCompletable { item: HistoryItem ->
                return@flatMapCompletable if (item.addedToFavorites != null) repository.clearFavorite(historyUid)
                else repository.setFavoriteDate(historyUid, Date())
            }

    }
}
