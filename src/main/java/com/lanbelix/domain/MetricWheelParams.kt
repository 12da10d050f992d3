/*
 * Holds an ISO metric tire and rim size and prints it in the compact tire size notation.
 */
package com.lanbelix.domain

import com.lanbelix.presentation.misc.FormatUtils
import java.io.Serializable
import kotlin.math.roundToInt

data class MetricWheelParams(
    val tireWidth: Double,
    val aspectRatio: Double,
    val rimDiameter: Double,
    val rimWidth: Double,
    val offset: Double,
    override val searchType: TireSearchType = TireSearchType.ISO_METRIC,
    val omitAspectRatio: Boolean = false,
) : WheelParams(rimDiameter, rimWidth, offset), Serializable {

    override fun toString(): String {
        val rimW = "${FormatUtils.formatDecimal(rimWidth)}ET${offset.toInt()}"
        // Width, aspect ratio and offset are truncated and the diameter is rounded. For example,
        // 225.0, 45.0 and 16.5 with offset -12.7 give "225/45R17 x …ET-12", or "225R17 x …ET-12"
        // when omitAspectRatio is set.
        val tire = if (!omitAspectRatio) {
            "${tireWidth.toInt()}/${aspectRatio.toInt()}R${rimDiameter.roundToInt()} x $rimW"
        } else {
            "${tireWidth.toInt()}R${rimDiameter.roundToInt()} x $rimW"
        }

        return tire
    }
}
