/*
 * Contract for adding attribution fields to a map in place.
 */
package com.lanbelix.misc.analytics

interface IMediaSource {
    fun enrich(data: LinkedHashMap<String, String>): Unit
}
