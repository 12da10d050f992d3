/*
 * Serializable base for wheel parameter sets: three raw clearances plus a tire search type chosen
 * by each subclass.
 */
package com.lanbelix.domain

import java.io.Serializable

abstract class WheelParams(
    val fenderClearanceRaw: Double,
    val wheelWellsClearanceRaw: Double,
    val suspensionClearanceRaw: Double
) : Serializable {

    abstract val searchType: TireSearchType

}
