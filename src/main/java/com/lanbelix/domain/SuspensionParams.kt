/*
 * Serializable value holder for four raw suspension clearance and scrub-radius measurements.
 */
package com.lanbelix.domain

import java.io.Serializable

data class SuspensionParams(
    val fenderClearanceRaw: Double, val wheelWellsClearanceRaw: Double,
    val suspensionClearanceRaw: Double, val scrubRadiusRaw: Double
) : Serializable
