/*
 * Serializable pair of tire and rim weights; the total is their sum.
 */
package com.lanbelix.presentation.calc.view.model

import java.io.Serializable

class Weight(
     val tireWeight: Double,
     val rimWeight: Double
) : Serializable {
    fun getTotalWeight(): Double {
        return tireWeight + rimWeight
    }
}
