/*
 * Marks a search list item that exposes a SearchParamsModificationsData payload as data.
 */
package com.lanbelix.presentation.search

import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData

interface CarModificationItem : SearchAdapterItem {
    val data: SearchParamsModificationsData
}
