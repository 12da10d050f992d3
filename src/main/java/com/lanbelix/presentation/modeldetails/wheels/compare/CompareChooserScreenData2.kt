/*
 * Carries the picked wheel, the pick mode and the stock flag into the chooser as one serializable
 * value.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare

import com.lanbelix.domain.entity.v2.Wheel2
import java.io.Serializable

data class CompareChooserScreenData2(
        val wheel : Wheel2,
        val compareResultType: CompareResultType,
        val isStock: Boolean) : Serializable
