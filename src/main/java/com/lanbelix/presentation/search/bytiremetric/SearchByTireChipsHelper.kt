/*
 * Builds the chip row for the metric tire search from a SearchByTireState. setupSearchByTireChips
 * clears the group, adds a closable chip for each filled field through generateChip, or a chip
 * with the make's drawable for the car, and ends with either a search button or a hint chip. Each
 * close callback receives the step tied to its chip, so the caller can go back to that step.
 * Calling it again after a state change redraws the whole row.
 */
package com.lanbelix.presentation.search.bytiremetric

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.entity.mapper.MakeImageMapper
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricStep

object SearchByTireChipsHelper {

    @JvmStatic
    fun generateChip(
        chipGroup: ChipGroup,
        onNavigateToStep: (SearchByTireMetricStep) -> Unit,
        searchByTireStep: SearchByTireMetricStep,
        text: String
    ): Chip {
        // Passes null as the icon, so value chips show text only; the close action is wrapped so
        // the callback gets the step fixed when the chip is made.
        return ChipFactory.RedStrokeClosable(
            chipGroup.context,
            null,
            text,
            { onNavigateToStep.invoke(searchByTireStep) }
        ).createChip()
    }

    /**
     * Rebuilds the chip row from the state: one closable chip per chosen value in search order,
     * then the hint for the next choice, or the search button once every step is chosen.
     */
    @JvmStatic
    fun setupSearchByTireChips(
        state: SearchByTireState,
        chipGroup: ChipGroup,
        onCloseClick: (SearchByTireMetricStep) -> Unit,
        onSearchClick: () -> Unit
    ) {
        // Clearing first keeps repeated calls from stacking duplicate chips.
        chipGroup.removeAllViews()
        // Lets the chips wrap onto several lines.
        chipGroup.isSingleLine = false
        state.sectionWidth?.let {
            chipGroup.addView(generateChip(chipGroup, onCloseClick, SearchByTireMetricStep.SECTION_WIDTHS, it.value.toString()))
        }
        state.aspectRatio?.let {
            chipGroup.addView(generateChip(chipGroup, onCloseClick, SearchByTireMetricStep.ASPECT_RATIO, it.value.toString()))
        }
        state.rimDiameter?.let {
            chipGroup.addView(generateChip(chipGroup, onCloseClick, SearchByTireMetricStep.RIM_DIAMETER, it.value.toString()))
        }
        state.car?.let { car ->
            chipGroup.addView(
                ChipFactory.RedStrokeClosable(
                    chipGroup.context,
                    MakeImageMapper.findMakeDrawable(car.make.slug),
                    "${car.make.name} ${car.name}"
                ) { onCloseClick(SearchByTireMetricStep.CAR) }.createChip()
            )
        }
        // Closing the modification chip reports step ALL, not a separate modification step.
        state.modifications?.let {
            chipGroup.addView(generateChip(chipGroup, onCloseClick, SearchByTireMetricStep.ALL, it.name))
        }
        if (state.step == SearchByTireMetricStep.ALL) {
            chipGroup.addView(ChipFactory.SearchButtonChip(chipGroup.context, onSearchClick).createChip())
        } else {
            // The hint text is the string resource named by the current step's selectionHint.
            chipGroup.addView(
                ChipFactory.SmallUnstroked(chipGroup.context, chipGroup.context.getString(state.step.selectionHint)).createChip()
            )
        }
    }
}
