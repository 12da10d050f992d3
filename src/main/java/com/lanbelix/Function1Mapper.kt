/*
 * Wraps a Kotlin one-argument function so it can be used as an RxJava Function in a map-style step
 * or as a Consumer in subscribe. apply hands the item to mapper and returns its result, with kind
 * choosing only which result type the function is cast to. accept calls the same function and
 * drops the result.
 */
package com.lanbelix

import com.lanbelix.domain.entity.AppLanguage
import com.lanbelix.domain.entity.LiveSettings
import com.lanbelix.domain.entity.ThemeSetting
import com.lanbelix.domain.entity.v2.ModelDetails

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * mapper's parameter type is not fixed here; it is cast to accept Any?, so an item of the wrong
 * type fails with ClassCastException when the function is invoked.
 */
class Function1Mapper(
    val kind: Int,
    val mapper: Function1<*, Any?>
) : Function<Any?, Any?>, Consumer<Any?> {
    /**
     * Kinds 0 to 12, 14 to 21 and 24 declare a list result; 13, 22, 23, 25 and 26 declare a single
     * value such as ModelDetails or a String; 27 declares a SingleSource; every other kind
     * declares a CompletableSource.
     */
    override fun apply(t: Any): Any? {
        return when (kind) {
            0 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            1 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            2 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            3 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            4 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            5 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            6 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            7 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            8 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            9 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            10 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            11 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            12 -> (mapper as Function1<Any?, List<*>>).invoke(t)
            13 -> (mapper as Function1<Any?, ModelDetails>)(t)
            14 -> (mapper as Function1<Any?, List<*>>)(t)
            15 -> (mapper as Function1<Any?, List<*>>)(t)
            16 -> (mapper as Function1<Any?, List<*>>)(t)
            17 -> (mapper as Function1<Any?, List<*>>)(t)
            18 -> (mapper as Function1<Any?, List<*>>)(t)
            19 -> (mapper as Function1<Any?, List<*>>)(t)
            20 -> (mapper as Function1<Any?, List<*>>)(t)
            21 -> (mapper as Function1<Any?, List<*>>)(t)
            22 -> (mapper as Function1<Any?, LiveSettings>)(t)
            23 -> (mapper as Function1<Any?, AppLanguage>)(t)
            24 -> (mapper as Function1<Any?, List<*>>)(t)
            25 -> (mapper as Function1<Any?, String>)(t)
            26 -> (mapper as Function1<Any?, ThemeSetting>)(t)
            27 -> (mapper as Function1<Any?, SingleSource<*>>)(t)
            else -> (mapper as Function1<Any?, CompletableSource>)(t)
        }
    }

    override fun accept(t: Any?) {
        (mapper as Function1<Any?, Any?>).invoke(t)
    }
}
