package com.lanbelix.domain

import android.util.LruCache
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * Base class giving repositories an in-memory response cache keyed by string.
 */
abstract class BaseRepository {
    /**
     * Holds up to 10000 entries, counted by number, with the least recently used dropped first.
     */
    private val cache = LruCache<String, CacheItem<*>>(10000)
    private val calendar = Calendar.getInstance()

    class CacheItem<T: Any>(val createDate: Date, val data: T?)

    /**
     * Zero disables caching, a negative value never expires, and a positive value means seconds,
     * e.g. 60 keeps a result for one minute.
     */
    fun <T: Any> Single<T>.cachable(key: String, duration: Int): Single<T> {
        // no cache if it's disabled
        if (duration == 0) {
            Timber.d("cache is disabled for the given key: $key")
            return this
        }

        val cachedItem = cache[key]
        if (cachedItem != null) {
            // Unchecked cast; a key reused for a different type fails only when the value is used.
            val cachedData = cachedItem.data as T?

            // never expire
            if (duration <= 0) {
                Timber.d("cached item never expire: $key")
                return Single.just(cachedData)
            }

            val currentDate = Date()
            // The shared calendar is mutated here, so concurrent calls can race on it.
            calendar.time = cachedItem.createDate
            calendar.add(Calendar.SECOND, duration)
            // if cached item not expired yet is still actual
            if (calendar.time.after(currentDate)) {
                Timber.d("read from cache: $key")
                return Single.just(cachedData)
            }
        }

        // On a miss or an expired entry, the source runs and its result replaces the entry.
        return doOnSuccess {
            Timber.d("put to cache key: $key")
            // update cache
            cache.put(key, CacheItem(Date(), it))
        }
    }

    /**
     * cachable under the name the repositories call: keyExpirationSeconds as cachable's duration.
     */
    fun <T: Any> Single<T>.withCache(key: String, keyExpirationSeconds: Int): Single<T> =
        cachable(key, keyExpirationSeconds)

    /**
     * cachable under the name the settings repository calls: cached value first, else the source.
     */
    fun <T: Any> Single<T>.cacheFirst(key: String, duration: Int): Single<T> = cachable(key, duration)

    @JvmName("withCacheOf")
    fun <T: Any> withCache(single: Single<T>, key: String, keyExpirationSeconds: Int): Single<T> =
        single.cachable(key, keyExpirationSeconds)

    companion object {

    }
}
