/*
 * Holds the tire-size selections, the current step and the option lists in one singleton, so every
 * injection point shares the same mutable instance. The select methods cascade. Each one stores
 * its value and clears all later selections by calling the next method with null. It then sets
 * step to its own stage if a value was given, or to the previous stage if not.
 */
package com.lanbelix.presentation.search.bytirehf

import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFStep
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchByTireHFState @Inject constructor() {
    var overallDiameter: IntegerSearchParamsData? = null
    var sectionWidth: FloatSearchParamsData? = null
    var rimDiameter: FloatSearchParamsData? = null
    var car: SearchParamsCarsData? = null
    var modifications: SearchParamsModificationsData? = null

    var step: SearchByTireHFStep = SearchByTireHFStep.NONE

    /**
     * The cascade resets none of these lists except modificationOptions, which selectCar clears.
     */
    var overallDiameterOptions: List<Any> = emptyList()

    var sectionWidthOptions: List<Any> = emptyList()

    var rimDiameterOptions: List<Any> = emptyList()

    var carOptions: List<Any> = emptyList()

    var modificationOptions: List<Any> = emptyList()

    fun selectCar(car: SearchParamsCarsData?) {
        this.car = car
        modifications = null
        step = SearchByTireHFStep.CAR
        modificationOptions = emptyList()
        // car?.let { step } keeps the CAR assigned just above when a car is given; null falls back
        // to RIM_DIAMETER.
        step = car?.let { step } ?: SearchByTireHFStep.RIM_DIAMETER
    }

    fun selectRimDiameter(rimDiameter: FloatSearchParamsData?) {
        this.rimDiameter = rimDiameter
        selectCar(null)
        // Runs after selectCar(null) and overrides the step it left; e.g. selectRimDiameter(null)
        // ends at SECTION_WIDTH.
        step = rimDiameter?.let {
            SearchByTireHFStep.RIM_DIAMETER
        } ?: SearchByTireHFStep.SECTION_WIDTH
    }

    fun selectSectionWidth(sectionWidth: FloatSearchParamsData?) {
        this.sectionWidth = sectionWidth
        selectRimDiameter(null)
        step = sectionWidth?.let {
            SearchByTireHFStep.SECTION_WIDTH
        } ?: SearchByTireHFStep.OVERALL_DIAMETER
    }
}
