/*
 * Builds a closable chip for one step of the tire search, whose action hands that step back to the
 * caller.
 */
package com.lanbelix.presentation.search.bytirehf

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFStep

object SearchByTireHFChipsHelper {

    fun createChip(
        chipGroup: ChipGroup,
        callback: (SearchByTireHFStep) -> Unit,
        step: SearchByTireHFStep,
        title: String
    ) : Chip {
        return ChipFactory.RedStrokeClosable(
            chipGroup.context,
            null,
            title
        ) {
            // The step is captured so the callback knows which chip fired; chipGroup only supplies
            // its context, and the chip is not added to it.
            callback(step)
        }.createChip()
    }
}
