/*
 * Builds one chip for a chosen search step using ChipFactory.RedStrokeClosable with no icon and
 * the given text; the chip's action passes that same step back to the caller's callback.
 */
package com.lanbelix.presentation.search.byrim

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep

object SearchByRimChipsHelper {

    fun createStepChip(
        group: ChipGroup,
        callback: (SearchByRimStep) -> Unit,
        step: SearchByRimStep,
        text: String
    ): Chip {
        return ChipFactory.RedStrokeClosable(group.context, null, text) {
            callback(step)
        }.createChip()
    }
}
