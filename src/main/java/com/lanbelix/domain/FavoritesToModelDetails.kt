/*
 * Turns favorite database entities into one Single list of domain ModelDetail items.
 */
package com.lanbelix.domain

import com.lanbelix.data.db.entity.ModelDetailDbEntity
import com.lanbelix.domain.entity.ModelDetail

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal object FavoritesToModelDetails : (List<ModelDetailDbEntity>) -> Single<List<ModelDetail>> {
    /**
     * Subscribes on the io scheduler, and toList keeps input order and yields an empty list for
     * empty input.
     */
    override fun invoke(list: List<ModelDetailDbEntity>): Single<List<ModelDetail>> =
        Observable.fromIterable(list)
            .subscribeOn(Schedulers.io())
            .map(ModelDetailMapper(0, FavoritesEntityToModelDetail))
            .toList()
}
