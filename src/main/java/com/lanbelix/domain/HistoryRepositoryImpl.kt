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
        // Completes empty when no row has this uid, and does not emit an error in that case.
        return db.historyFavoritesDao().getItemByUid(uid).map { HistoryFavoritesDbMapper.mapFrom(it) }
    }

    override fun setItemDate(uid: String, dateAddedToFavorites: Date): Completable {
        return db.historyFavoritesDao().updateDateAddedToFavorites(uid, dateAddedToFavorites)
    }

    override fun getFavorites(): Flowable<List<HistoryItem>> {
        return db.historyFavoritesDao().getFavorites().map { HistoryFavoritesDbMapper.mapFrom(it) }
    }

    override fun deleteItem(uid: String): Completable {
        return db.historyFavoritesDao().deleteItem(uid)
    }

    override fun subscribeForItem(uid: String): Flowable<HistoryItem> {
        // Re-emits the mapped item each time the DAO stream emits for this uid.
        return db.historyFavoritesDao().subscribeForItem(uid).map { HistoryFavoritesDbMapper.mapFrom(it) }
    }

    override fun getHistory(): Flowable<List<HistoryItem>> {
        return db.historyFavoritesDao().getHistory().map { HistoryFavoritesDbMapper.mapFrom(it) }
    }

    override fun deleteItems(uid: String): Completable {
        return db.historyFavoritesDao().deleteItems(uid)
    }

    // Inserts a new entry, or only refreshes the date seen of an existing one
    override fun saveToHistory(item: HistoryItem): Completable {
        // Checking then writing is two separate DAO calls, so two saves of one uid racing each
        // other can both see it as missing.
        return getItemByUid(item.uid)
            .isEmpty
            .flatMapCompletable { isEmpty ->
                if (isEmpty) {
                    // A new entry is built from the whole item, so fields other than the date seen
                    // are stored only on first save.
                    db.historyFavoritesDao().insertItem(HistoryFavoritesDbMapper.toFavoriteEntity(item))
                } else {
                    // An existing entry keeps its stored fields, including any favourites date;
                    // only its date seen changes.
                    db.historyFavoritesDao().updateDateSeen(item.uid, item.dateSeen)
                }
            }
    }
}
