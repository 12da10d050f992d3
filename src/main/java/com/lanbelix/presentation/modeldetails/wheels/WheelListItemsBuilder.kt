/*
 * Turns wheel pairs grouped by stock flag into one flat list of screen items: stock pairs first
 * under a header that counts them, then optional pairs under their own counting header. A group
 * that is missing from the map or empty gets neither a header nor items.
 */
package com.lanbelix.presentation.modeldetails.wheels

import com.lanbelix.R
import com.lanbelix.domain.entity.v2.WheelPair
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsBaseItem
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsGroupItem
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsItem
import io.reactivex.functions.Function

internal object WheelListItemsBuilder : Function<Map<Boolean, List<WheelPair>>, MutableList<WheelsBaseItem>> {
    override fun apply(wheels: Map<Boolean, List<WheelPair>>): MutableList<WheelsBaseItem> {
        // Mapping to ui items
        val items = mutableListOf<WheelsBaseItem>()

        // Stock wheels
        wheels[true]
            ?.takeIf(List<WheelPair>::isNotEmpty)
            ?.let { wheelPairs ->
                items.add(WheelsGroupItem(R.plurals.plural_oem_size, wheelPairs.size))
                items.addAll(wheelPairs.map(::WheelsItem))
            }

        // Optional wheels
        wheels[false]
            ?.takeIf(List<WheelPair>::isNotEmpty)
            ?.let { wheelPairs ->
                items.add(WheelsGroupItem(R.plurals.plural_optional_size, wheelPairs.size))
                items.addAll(wheelPairs.map(::WheelsItem))
            }
        // The list is returned mutable because the view model's next step inserts an ad
        // placeholder into it.
        return items
    }
}
