/*
 * Carries the pagination object from a list response's meta key.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class BenchmarksListMeta internal constructor(
    @SerializedName("pagination")
    val pagination: PaginatorData
)
