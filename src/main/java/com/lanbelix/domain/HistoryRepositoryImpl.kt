/*
 * Serves browsing history and favorites from the single DAO that db.historyFavoritesDao() returns,
 * mapping stored rows to HistoryItem through HistoryFavoritesDbMapper. Reads come back as a Maybe
 * for one lookup and as Flowable for observed items and lists, while writes pass the DAO's
 * Completable straight through. Nothing runs until the caller subscribes, because every method
 * only builds an Rx chain. saveToHistory combines a lookup with a write: it uses getItemByUid to
 * choose between inserting a row and updating one.
 */
package com.lanbelix.domain

import com.lanbelix.data.db.AppDataBase
import com.lanbelix.data.db.mapper.HistoryFavoritesDbMapper
import com.lanbelix.domain.entity.v2.HistoryItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.Date
import javax.inject.Singleton

@Singleton
class HistoryRepositoryImpl(val db: AppDataBase) : HistoryRepository {

    override fun getItemByUid(uid: String): Maybe<HistoryItem> {
        // When findById completes without a value, map is skipped and the Maybe completes empty.
        return db.historyFavoritesDao().findById(uid).map { HistoryFavoritesDbMapper.toItem(it) }
    }

    override fun setFavoriteDate(uid: String, dateAddedToFavorites: Date): Completable {
        return db.historyFavoritesDao().updateFavoriteDate(uid, dateAddedToFavorites)
    }

    override fun getFavorites(): Flowable<List<HistoryItem>> {
        return db.historyFavoritesDao().observeAll().map { HistoryFavoritesDbMapper.toItems(it) }
    }

    override fun clearFavorite(uid: String): Completable {
        return db.historyFavoritesDao().clearFavorite(uid)
    }

    override fun subscribeForItem(uid: String): Flowable<HistoryItem> {
        return db.historyFavoritesDao().observeById(uid).map { HistoryFavoritesDbMapper.toItem(it) }
    }

    override fun getHistory(): Flowable<List<HistoryItem>> {
        return db.historyFavoritesDao().observeAllHistory().map { HistoryFavoritesDbMapper.toItems(it) }
    }

    override fun deleteItems(uid: String): Completable {
        return db.historyFavoritesDao().removeById(uid)
    }

    // Inserts a new entry, or only refreshes the date seen of an existing one
    override fun saveToHistory(item: HistoryItem): Completable {
        // isEmpty turns the lookup into a Boolean: an unknown uid gives true, so the whole item is
        // inserted. A known uid gives false, so only its dateSeen is written through
        // updateTimestamp.
        return getItemByUid(item.uid)
            .isEmpty
            .flatMapCompletable { isEmpty ->
                if (isEmpty) {
                    db.historyFavoritesDao().insert(HistoryFavoritesDbMapper.toFavoriteEntity(item))
                } else {
                    db.historyFavoritesDao().updateTimestamp(item.uid, item.dateSeen)
                }
            }
    }
}
