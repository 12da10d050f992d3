package com.lanbelix.domain

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The add and remove calls take no argument.
 */
interface IRestrictionsRepository {

    fun getRestrictions(): Single<*>

    fun addRestriction(): Completable

    fun removeRestriction(): Completable

    fun clearRestrictions(): Completable
}
