/*
 * Runs one of four deferred actions chosen by kind, casting receiver, argument and extra to the
 * types that branch needs; a wrong type throws ClassCastException only when call runs. Kind 0
 * reads a typed value for a key from shared preferences and wraps it in an RxJava Maybe, giving an
 * empty Maybe when the key is absent or the read gives null. Kind 1 converts two Wheel2 values to
 * wheel params and saves both through the view model's calc repository. Kind 2 and any other kind
 * pass their three inputs to static Firestore calls and return the result.
 */
package com.lanbelix

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.TransactionOptions
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.Function
import com.lanbelix.data.sharedprefs.BaseSharedPreferencesManager
import com.lanbelix.domain.UnsupportedParams
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserViewModel
import com.lanbelix.presentation.modeldetails.wheels.compare.WheelToWheelParamsAdapter2
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeEmpty
import java.util.concurrent.Callable

/**
 * receiver, argument and extra mean something different for each kind, for example the prefs
 * manager, the key and the value class for kind 0.
 */
class DeferredCallable(val receiver: Any?, val argument: Any?, val extra: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val `this` = receiver as BaseSharedPreferencesManager
                val key = argument as String
                val type = extra as Class<Any>
                // When the key is absent, the method returns an empty Maybe at once, so the
                // defaults below are only built when the key exists.
                if (!`this`.sharedPrefs.contains(key)) {
                    MaybeEmpty.INSTANCE
                } else {
                    // Each default matches the getter chosen below, and String and any other class
                    // get null; for example, type Int gives 0, which is passed as getInt(key, 0).
                    val defaultValue = when (type) {
                        String::class.java -> null
                        // Both the boxed and the primitive Class are listed because type can come
                        // as either, for example java.lang.Boolean or boolean.
                        Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> false
                        Int::class.javaObjectType, Int::class.javaPrimitiveType -> 0
                        Long::class.javaObjectType, Long::class.javaPrimitiveType -> 0L
                        Float::class.javaObjectType, Float::class.javaPrimitiveType -> 0f
                        Double::class.javaObjectType, Double::class.javaPrimitiveType -> 0.0
                        else -> null
                    }

                    // The branches follow the same order as the defaults, so each cast of
                    // defaultValue matches the type picked above and cannot fail.
                    val value = when {
                        type == String::class.java -> `this`.sharedPrefs.getString(key, defaultValue as String?)
                        type == Boolean::class.javaObjectType || type == Boolean::class.javaPrimitiveType -> `this`.sharedPrefs.getBoolean(
                            key,
                            defaultValue as Boolean
                        )
                        type == Int::class.javaObjectType || type == Int::class.javaPrimitiveType -> `this`.sharedPrefs.getInt(
                            key,
                            defaultValue as Int
                        )
                        type == Long::class.javaObjectType || type == Long::class.javaPrimitiveType -> `this`.sharedPrefs.getLong(
                            key,
                            defaultValue as Long
                        )
                        type == Float::class.javaObjectType || type == Float::class.javaPrimitiveType -> `this`.sharedPrefs.getFloat(
                            key,
                            defaultValue as Float
                        )
                        // Doubles are stored as their raw long bits.
                        type == Double::class.javaObjectType || type == Double::class.javaPrimitiveType -> java.lang.Double.longBitsToDouble(
                            `this`.sharedPrefs.getLong(
                                key,
                                java.lang.Double.doubleToRawLongBits(defaultValue as Double)
                            )
                        )
                        else -> `this`.sharedPrefs.getString(key, defaultValue as String?)?.let {
                            // Any other class is read as a string and handed to gson.fromJson with
                            // the target type; a null string skips parsing and yields null.
                            `this`.gson.fromJson(
                                type,
                                it
                            )
                        }
                    }

                    // A null from the read or the parse becomes an empty Maybe rather than a Maybe
                    // holding null.
                    if (value != null) {
                        Maybe.c { value }
                    } else {
                        MaybeEmpty.INSTANCE
                    }
                }
            }
            1 -> {
                val `this` = receiver as Wheel2
                val wheel = argument as Wheel2
                val data = extra as CompareChooserViewModel
                // Both wheels are converted before either is checked.
                val oem = WheelToWheelParamsAdapter2.toWheelParams(`this`)
                val replacement = WheelToWheelParamsAdapter2.toWheelParams(wheel)
                // Either unsupported result throws before any save, so nothing is written unless
                // both wheels convert.
                if (oem is UnsupportedParams) {
                    throw UnsupportedOperationException("Unsupported params: $oem")
                }
                if (replacement is UnsupportedParams) {
                    throw UnsupportedOperationException("Unsupported params: $replacement")
                }
                // The oem params are saved with true and the replacement with false, in that
                // order.
                data.calcRepository.saveWheelParams(oem, true)
                data.calcRepository.saveWheelParams(replacement, false)
                // Unit is returned so the Callable yields a non-null result on success.
                Unit
            }
            2 -> {
                // The three inputs are cast to the types this static call takes, and its result is
                // returned unchanged.
                FirebaseFirestore.e(
                    receiver as FirebaseFirestore,
                    argument as Transaction.Function<Any?>,
                    extra as com.google.firebase.firestore.core.Transaction
                )
            }
            else -> {
                // Kind 2 and this branch work the same way, each with its own target and parameter
                // types.
                FirestoreClient.b(
                    receiver as FirestoreClient,
                    argument as TransactionOptions,
                    extra as Function<com.google.firebase.firestore.core.Transaction, Task<Any?>>
                )
            }
        }
    }
}
