/*
 * Holds the search-by-model selection path and the list loaded for each level. setModel and
 * setGeneration keep one rule: setting or clearing a level resets every level below it and sets
 * step to the level just chosen. As a @Singleton, one instance serves the whole injection
 * component.
 */
package com.lanbelix.presentation.search.bymodel

import com.lanbelix.domain.entity.v2.Generations
import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.domain.entity.v2.Models
import com.lanbelix.domain.entity.v2.Modifications
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelStep
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchByModelState @Inject constructor() {
    var selectedMake: Makes? = null
    /**
     * Passing null steps back one level. setModel(null) sets step to MAKE, and setGeneration(null)
     * sets it to MODEL.
     */
    fun setModel(value: Models?) {
        selectedModel = value
        setGeneration(null)
        generations = listOf()
        modifications = listOf()
        step = if (value == null) {
            SearchByModelStep.MAKE
        } else {
            SearchByModelStep.MODEL
        }
    }

    var selectedModel: Models? = null
    fun setGeneration(value: Generations?) {
        selectedGeneration = value
        selectedModification = null
        modifications = listOf()
        step = if (value == null) {
            SearchByModelStep.MODEL
        } else {
            SearchByModelStep.GENERATION
        }
    }

    var selectedGeneration: Generations? = null
    var selectedModification: Modifications? = null
    var step = SearchByModelStep.NONE
    var makes = listOf<Makes>()
    var models = listOf<Models>()
    var generations = listOf<Generations>()
    var modifications = listOf<Modifications>()
}
