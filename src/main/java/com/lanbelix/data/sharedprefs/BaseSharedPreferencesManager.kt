/*
 * Maps a key and a Java Type to the matching SharedPreferences getter or setter, each wrapped in a
 * Maybe or Completable that does its work only on subscription. Reads choose the getter from the
 * requested type, while writes choose the setter from the value's runtime class, so both sides
 * must agree for a key.
 */
package com.lanbelix.data.sharedprefs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Maybe
import java.lang.reflect.Type

/**
 * Typed reads and writes on one SharedPreferences file. Primitives and strings use the typed
 * getters and setters (doubles as their raw long bits); any other type is kept as Gson JSON.
 */
abstract class BaseSharedPreferencesManager(val sharedPrefs: SharedPreferences, val gson: Gson) {

    /** Completes empty when the key is not stored. */
    fun <T : Any> get(key: String, type: Class<T>): Maybe<T> = get(key, type as Type)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(key: String, type: Type): Maybe<T> = Maybe.fromCallable {
        // The contains check makes a missing key an empty Maybe instead of the 0 or false defaults
        // below.
        if (!sharedPrefs.contains(key)) return@fromCallable null
        val value: Any? = when (type) {
            String::class.java -> sharedPrefs.getString(key, null)
            // Both the boxed and the primitive Class are matched, since
            // Boolean::class.javaObjectType and the primitive boolean type are different Class
            // objects.
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> sharedPrefs.getBoolean(key, false)
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> sharedPrefs.getInt(key, 0)
            Long::class.javaObjectType, Long::class.javaPrimitiveType -> sharedPrefs.getLong(key, 0L)
            Float::class.javaObjectType, Float::class.javaPrimitiveType -> sharedPrefs.getFloat(key, 0f)
            // Example: 1.5 is stored as the long with the same bit pattern and read back exactly,
            // with no float rounding.
            Double::class.javaObjectType, Double::class.javaPrimitiveType ->
                java.lang.Double.longBitsToDouble(sharedPrefs.getLong(key, 0L))
            else -> sharedPrefs.getString(key, null)?.let { gson.fromJson<Any>(it, type) }
        }
        value as T?
    }

    fun <T : Any> set(key: String, value: T, type: Class<in T>): Completable = set(key, value, type as Type)

    /**
     * type is read only in the Gson branch; a Double value passed with any type still lands in the
     * long-bits branch.
     */
    fun set(key: String, value: Any, type: Type): Completable = Completable.fromAction {
        val editor = sharedPrefs.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
            else -> editor.putString(key, gson.toJson(value, type))
        }
        // commit() writes synchronously on the subscribing thread.
        editor.commit()
    }

    fun remove(key: String): Completable = Completable.fromAction { sharedPrefs.edit().remove(key).commit() }

    /**
     * An anonymous TypeToken subclass keeps generic arguments, e.g. List<RegionExtra>, which a
     * Class object cannot carry.
     */
    inline fun <reified T : Any> typeOf(): Type = object : TypeToken<T>() {}.type
}
