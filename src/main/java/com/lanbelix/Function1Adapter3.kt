/*
 * Wraps a Kotlin Function1 so that it can serve as an RxJava Function or Consumer. In both
 * methods, every kind branch calls the same function with the same input, so kind does not change
 * the outcome. accept drops the function's return value, while apply returns it to the stream.
 */
package com.lanbelix

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

class Function1Adapter3(val kind: Int, val function: Function1<Any?, Any?>) :
    Function<Any?, Any?>, Consumer<Any?> {

    override fun accept(p0: Any?) {
        when (kind) {
            2 -> function.invoke(p0)
            17 -> function.invoke(p0)
            18 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }

    /**
     * Unlike accept, apply declares its input as non-null Any.
     */
    override fun apply(p0: Any): Any? {
        return when (kind) {
            0 -> function.invoke(p0)
            1 -> function.invoke(p0)
            3 -> function.invoke(p0)
            4 -> function.invoke(p0)
            5 -> function.invoke(p0)
            6 -> function.invoke(p0)
            7 -> function.invoke(p0)
            8 -> function.invoke(p0)
            9 -> function.invoke(p0)
            10 -> function.invoke(p0)
            11 -> function.invoke(p0)
            12 -> function.invoke(p0)
            13 -> function.invoke(p0)
            14 -> function.invoke(p0)
            15 -> function.invoke(p0)
            16 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }
}
