package com.lanbelix.presentation.search.bytiremetric

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricStep

object SearchByTireChipsHelper {

    @JvmStatic
    fun generateChip(
        chipGroup: ChipGroup,
        onNavigateToStep: (SearchByTireMetricStep) -> Unit,
        searchByTireStep: SearchByTireMetricStep,
        text: String
    ): Chip {
        // The chip is built with a null second argument. Tapping it reports the step that was
        // passed in here, not whatever step is current when it is tapped.
        return ChipFactory.RedStrokeClosable(
            chipGroup.context,
            null,
            text,
            { onNavigateToStep.invoke(searchByTireStep) }
        ).createChip()
    }

}
