/*
 * Binds one item to a chip callback as a no-argument function; each invoke passes that item to
 * onChipSelected.
 */
package com.lanbelix.presentation.search.bymodel

import com.lanbelix.domain.entity.v2.SearchByModelStepItem

internal class ChipAction(
    private val onChipSelected: (SearchByModelStepItem) -> Unit,
    private val item: SearchByModelStepItem
) : () -> Unit {
    override fun invoke() {
        onChipSelected(item)
    }
}
