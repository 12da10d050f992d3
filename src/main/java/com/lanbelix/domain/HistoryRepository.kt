package com.lanbelix.domain

import com.lanbelix.domain.entity.v2.HistoryItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.Date

interface HistoryRepository {

  fun observeItems(): Flowable<HistoryItem>

  fun observeAllItems(): Flowable<HistoryItem>

  fun getItem(id: String): Maybe<HistoryItem>

  fun observeItem(id: String): Flowable<HistoryItem>

  fun saveItem(historyItem: HistoryItem): Completable

  fun deleteItem(itemId: String): Completable

  /**
   * Removes every history item tied to the given VIN rather than a single item.
   */
  fun deleteItems(vin: String): Completable

  /**
   * Replaces the date of an existing item, identified by its id.
   */
  fun setItemDate(itemId: String, newDate: Date): Completable

}
