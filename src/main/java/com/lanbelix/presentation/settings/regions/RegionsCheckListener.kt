/*
 * A single-method callback that receives the row's item and new state when a region switch
 * changes. As a fun interface, it lets RegionsFragment pass a lambda.
 */
package com.lanbelix.presentation.settings.regions

import com.lanbelix.domain.entity.v2.RegionExtra
import com.miretia.genericadapter.BaseRecyclerListener

/** Told when a region row's switch changes (RegionCheckedListener forwards it). */
fun interface RegionsCheckListener : BaseRecyclerListener {
    fun onRegionChecked(region: RegionExtra, checked: Boolean)
}
