package com.lanbelix.presentation.search.byrim

import com.lanbelix.data.remote.entity.v2.BoltPatternData
import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the selections and option lists of the search by rim flow, in the order bolt pattern,
 * diameter, width, offset, centre bore, car, modification.
 */
@Singleton
class SearchByRimState @Inject constructor() {
    var step: SearchByRimStep = SearchByRimStep.NONE

    var boltPatternOptions: List<BoltPatternData> = listOf()
    var rimDiameterOptions: List<FloatSearchParamsData> = listOf()
    var rimWidthOptions: List<FloatSearchParamsData> = listOf()
    var rimOffsetOptions: List<FloatSearchParamsData> = listOf()
    var centreBoreOptions: List<FloatSearchParamsData> = listOf()
    var carOptions: List<SearchParamsCarsData> = listOf()
    var modificationOptions: List<SearchParamsModificationsData> = listOf()

    /**
     * Selections after the bolt pattern are set through the select methods, so choosing a value
     * always clears everything that follows it. The bolt pattern and the modification are set by
     * the item click, which clears what follows them itself.
     */
    var boltPattern: BoltPatternData? = null
    var rimDiameter: FloatSearchParamsData? = null
        private set
    var rimWidth: FloatSearchParamsData? = null
        private set
    var rimOffset: FloatSearchParamsData? = null
        private set
    var centreBore: FloatSearchParamsData? = null
        private set
    var cars: SearchParamsCarsData? = null
        private set
    var modifications: SearchParamsModificationsData? = null

    fun selectRimDiameter(rimDiameter: FloatSearchParamsData?) {
        this.rimDiameter = rimDiameter

        // Reset all values for all following searches
        selectRimWidth(null)
        rimWidthOptions = listOf()
        rimOffsetOptions = listOf()
        centreBoreOptions = listOf()
        carOptions = listOf()
        modificationOptions = listOf()

        // Clearing the diameter steps back to the bolt pattern step; the nested
        // selectRimWidth(null) call has already moved it earlier, so this assignment decides the
        // final step.
        step = if (rimDiameter == null)
            SearchByRimStep.BOLT_PATTERN
        else
            SearchByRimStep.RIM_DIAMETER
    }

    fun selectRimOffset(rimOffset: FloatSearchParamsData?) {
        this.rimOffset = rimOffset

        // Reset all values for all following searches
        selectCentreBore(null)
        centreBoreOptions = listOf()
        carOptions = listOf()
        modificationOptions = listOf()

        step = if (rimOffset == null)
            SearchByRimStep.RIM_WIDTH
        else
            SearchByRimStep.RIM_OFFSET
    }

    /**
     * Clearing the width cascades through selectRimOffset, selectCentreBore and selectCar, so
     * every later selection is null when this returns.
     */
    fun selectRimWidth(rimWidth: FloatSearchParamsData?) {
        this.rimWidth = rimWidth

        // Reset all values for all following searches
        selectRimOffset(null)
        rimOffsetOptions = listOf()
        centreBoreOptions = listOf()
        carOptions = listOf()
        modificationOptions = listOf()

        step = if (rimWidth == null)
            SearchByRimStep.RIM_DIAMETER
        else
            SearchByRimStep.RIM_WIDTH
    }

    fun selectCentreBore(centreBore: FloatSearchParamsData?) {
        this.centreBore = centreBore

        // Reset all values for all following searches
        selectCar(null)
        carOptions = listOf()
        modificationOptions = listOf()

        step = if (centreBore == null)
            SearchByRimStep.RIM_OFFSET
        else
            SearchByRimStep.CENTER_BORE
    }

    fun selectCar(cars: SearchParamsCarsData?) {
        this.cars = cars

        // Reset all values for all following searches
        modifications = null

        step = SearchByRimStep.CAR
        modificationOptions = listOf()

        // The step set earlier in this method is always overwritten here, so CAR only remains when
        // a car was actually chosen.
        step = if (cars == null)
            SearchByRimStep.CENTER_BORE
        else
            SearchByRimStep.CAR
    }
}
