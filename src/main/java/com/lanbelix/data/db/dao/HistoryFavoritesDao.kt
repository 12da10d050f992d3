/*
 * Declares lookups and writes for history and favorite rows keyed by a string id. findById yields
 * a Maybe of at most one row, and the observe methods return Flowable streams. Every write returns
 * a completable that does nothing until it is subscribed.
 */
package com.lanbelix.data.db.dao

import androidx.room.Dao

import com.lanbelix.data.db.entity.HistoryFavoriteDbEntity

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.internal.operators.completable.CompletableFromCallable

import java.util.Date

@Dao
interface HistoryFavoritesDao {

    fun findById(id: String): Maybe<HistoryFavoriteDbEntity>

    fun observeById(id: String): Flowable<HistoryFavoriteDbEntity>

    fun observeAllHistory(): Flowable<List<HistoryFavoriteDbEntity>>

    fun observeAll(): Flowable<List<HistoryFavoriteDbEntity>>

    fun insert(entity: HistoryFavoriteDbEntity): CompletableFromCallable

    fun updateTimestamp(id: String, date: Date?): CompletableFromCallable

    fun updateFavoriteDate(id: String, date: Date?): CompletableFromCallable

    fun clearFavorite(id: String): CompletableFromCallable

    fun removeById(id: String): CompletableFromCallable
}
