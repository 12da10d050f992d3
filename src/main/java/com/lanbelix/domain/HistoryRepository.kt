package com.lanbelix.domain

import com.lanbelix.domain.entity.v2.HistoryItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.Date

interface HistoryRepository {

  /** Completes empty when no entry has this uid. */
  fun getItemByUid(uid: String): Maybe<HistoryItem>

  /** Emits the entry each time it changes. */
  fun subscribeForItem(uid: String): Flowable<HistoryItem>

  /** All entries, most recently seen first. */
  fun getHistory(): Flowable<List<HistoryItem>>

  /** Favourite entries, newest favourite first. */
  fun getFavorites(): Flowable<List<HistoryItem>>

  /** Inserts a new entry, or only refreshes the date seen of an existing one. */
  fun saveToHistory(item: HistoryItem): Completable

  /** Marks an existing entry as favourite at the given date. */
  fun setFavoriteDate(uid: String, dateAddedToFavorites: Date): Completable

  /** Clears the favourite mark; the entry stays in history. */
  fun clearFavorite(uid: String): Completable

  /** Removes the entry from history altogether. */
  fun deleteItems(uid: String): Completable

}
