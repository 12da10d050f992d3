/*
 * Logs the model's wheel data to analytics, then splits its wheels into a map keyed true for stock
 * and false for optional wheels. A key with no wheels is simply absent, which the list builder
 * treats the same as an empty group.
 */
package com.lanbelix.presentation.modeldetails.wheels

import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.domain.entity.v2.WheelPair
import com.lanbelix.misc.analytics.Analytics
import io.reactivex.functions.Function

internal object WheelsByStockGrouper : Function<ModelDetails, Map<Boolean, List<WheelPair>>> {
    override fun apply(modelDetails: ModelDetails): Map<Boolean, List<WheelPair>> {
        val wheels = modelDetails.wheels
        Analytics.track(
            "wheels_list_data",
            mapOf("details" to modelDetails,
            "wheels_size" to wheels.size,
            "wheels" to wheels)
        )
        // Group wheels by stock flag, keeping their order
        return wheels.groupBy { it.isStock }
    }
}
