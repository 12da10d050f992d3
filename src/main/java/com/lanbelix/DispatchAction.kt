/*
 * Runs one of three deferred jobs as an RxJava Action, chosen by kind: kinds 0 and 1 render a
 * fallback banner through BaseFragment or BaseMvpFragment, and any other kind writes one
 * preference. The untyped receiver, value and extra fields mean something different in each
 * branch. The caller must pass the types that branch casts to, or run() throws ClassCastException.
 */
package com.lanbelix

import android.view.ViewGroup
import com.lanbelix.data.sharedprefs.BaseSharedPreferencesManager
import com.lanbelix.presentation.base.BaseMvpFragment
import com.lanbelix.presentation.base.mvvm.BaseFragment
import io.reactivex.functions.Action

class DispatchAction(
    val receiver: Any,
    val value: Any,
    val key: String,
    val extra: Any,
    val kind: Int
) : Action {

    override fun run() {
        when (kind) {
            // Kinds 0 and 1 share one layout: receiver is the container ViewGroup, value is the
            // fragment, and extra is the callback; only the fragment class differs.
            0 -> BaseFragment.runFallbackBannerRender(
                receiver as ViewGroup,
                value as BaseFragment,
                key,
                extra as () -> Unit
            )
            1 -> BaseMvpFragment.renderFallBackBannerLoaded(
                receiver as ViewGroup,
                value as BaseMvpFragment,
                key,
                extra as () -> Unit
            )
            else -> {
                // Stores the value under the key; types without a typed setter are serialized
                val `this` = receiver as BaseSharedPreferencesManager
                val clazz = extra as Class<Any>
                val t = value
                `this`.sharedPrefs.edit()
                    .also {
                        // The setter follows the runtime type of value, not clazz, so clazz only
                        // matters in the gson fallback; for example, a List is stored as the
                        // String from gson.h(t, clazz).
                        when (t) {
                            is String -> it.putString(key, t)
                            is Boolean -> it.putBoolean(key, t)
                            is Int -> it.putInt(key, t)
                            is Long -> it.putLong(key, t)
                            is Float -> it.putFloat(key, t)
                            // Doubles are kept as their raw long bits
                            is Double -> it.putLong(key, java.lang.Double.doubleToRawLongBits(t))
                            else -> it.putString(key, `this`.gson.h(t, clazz))
                        }
                    }.commit()
            }
        }
    }

}
