/*
 * Lets one Kotlin Function2 act as a FragmentResultListener or an RxJava BiFunction.
 * onFragmentResult casts it to take the request key and the result bundle and ignores what it
 * returns. apply passes both inputs through and returns the result, and both kind branches do the
 * same.
 */
package com.lanbelix

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import io.reactivex.functions.BiFunction
import kotlin.jvm.functions.Function2

class Function2Adapter(val function: Function2<*, *, *>, val kind: Int) : FragmentResultListener,
    BiFunction<Any, Any, Any> {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (function as Function2<String, Bundle, Unit>).invoke(requestKey, result)
    }

    override fun apply(p0: Any, p1: Any): Any {
        return when (kind) {
            1 -> (function as Function2<Any?, Any?, Any>).invoke(p0, p1)
            else -> (function as Function2<Any?, Any?, Any>).invoke(p0, p1)
        }
    }
}
