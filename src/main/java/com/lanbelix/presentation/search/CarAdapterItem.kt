/*
 * Marks a search list item that exposes a SearchParamsCarsData payload as data.
 */
package com.lanbelix.presentation.search

import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData

interface CarAdapterItem : SearchAdapterItem {
    val data: SearchParamsCarsData
}
