/*
 * Wraps a Kotlin function as an RxJava Function, so it can be passed to Observable.map for
 * ModelDetail conversion.
 */
package com.lanbelix.domain

import com.lanbelix.domain.entity.ModelDetail

import io.reactivex.functions.Function

class ModelDetailMapper<T> (
    val mode: Int,
    val transform: (T) -> ModelDetail
    ) : Function<T, ModelDetail> {
    override fun apply(t: T & Any): ModelDetail =
        when (mode) {
            0 -> transform.invoke(t)
            else -> transform.invoke(t)
        }
}
