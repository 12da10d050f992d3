/*
 * Paging metadata that Gson reads for a list response: a current page count, total items and
 * pages, and nullable links to the first, last, previous and next pages.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class PaginatorData {

    @SerializedName(value = "current_page_count")
    private val currentPageCount: Int? = null

    @SerializedName(value = "first")
    private val first: String? = null

    @SerializedName(value = "last")
    private val last: String? = null

    /**
     * Non-null Int; stays 0 when the key is missing, unlike the nullable fields, which stay null.
     */
    @SerializedName(value = "total_items")
    private val totalItems = 0

    @SerializedName(value = "total_pages")
    private val totalPages = 0

    @SerializedName(value = "prev")
    private val prev: String? = null

    @SerializedName(value = "next")
    private val next: String? = null
}
