/*
 * Holds the selection and the available options for each level of a chained tire search: section
 * width, aspect ratio, rim diameter, car, then modification. Each update method sets its own
 * level, then calls the next level's update with null and empties the option lists below. Each of
 * them assigns `step` last, so the step ends on the deepest level that still has a value. The
 * flags and option lists are mutable and read and written directly by the fragment.
 */
package com.lanbelix.presentation.search.bytiremetric

import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricStep
import javax.inject.Singleton

@Singleton
class SearchByTireState {

    var sectionWidth: IntegerSearchParamsData? = null
    var sectionWidthOptions = emptyList<IntegerSearchParamsData>()
    var aspectRatio: IntegerSearchParamsData? = null
    var aspectRatioOptions: List<IntegerSearchParamsData> = emptyList()
    var rimDiameter: FloatSearchParamsData? = null
    var rimDiameterOptions: List<FloatSearchParamsData> = emptyList()
    var car: SearchParamsCarsData? = null
    var carOptions: List<SearchParamsCarsData> = emptyList()
    var modifications: SearchParamsModificationsData? = null
    var modificationOptions: List<SearchParamsModificationsData> = emptyList()
    var step = SearchByTireMetricStep.NONE

    /**
     * For example, `updateAspectRatio(null)` calls `updateRimDiameter(null)`, which calls
     * `updateCar(null)`, clearing rim diameter, car and modification. The inner calls set `step`
     * first, and this final assignment leaves it at `SECTION_WIDTHS`. `aspectRatioOptions` is
     * kept, so the same ratio list can be chosen from again.
     */
    fun updateAspectRatio(ratio: IntegerSearchParamsData?) {
        aspectRatio = ratio
        updateRimDiameter(null)
        rimDiameterOptions = emptyList()
        carOptions = emptyList()
        modificationOptions = emptyList()
        step = if (ratio == null) SearchByTireMetricStep.SECTION_WIDTHS
        else SearchByTireMetricStep.ASPECT_RATIO
    }

    /**
     * Clears the modification and its options. A null car steps back to `RIM_DIAMETER`, and a
     * non-null car stays on `CAR`.
     */
    fun updateCar(car: SearchParamsCarsData?) {
        this.car = car
        modifications = null
        step = SearchByTireMetricStep.CAR
        modificationOptions = emptyList()
        step = if (car == null) SearchByTireMetricStep.RIM_DIAMETER
        else SearchByTireMetricStep.CAR
    }


    /**
     * Clearing goes through `updateCar(null)` first, so this method's `step` assignment overrides
     * the `RIM_DIAMETER` that `updateCar` set.
     */
    fun updateRimDiameter(rimDiameter: FloatSearchParamsData?) {
        this.rimDiameter = rimDiameter
        updateCar(null)
        carOptions = emptyList()
        modificationOptions = emptyList()
        step = if (rimDiameter == null) SearchByTireMetricStep.ASPECT_RATIO
        else SearchByTireMetricStep.RIM_DIAMETER
    }
}
