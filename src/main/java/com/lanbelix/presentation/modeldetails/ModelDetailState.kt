/*
 * Singleton holder of model-details screen state: stores for the screen parameters and the loaded
 * details, plus the current and previous wheel selections.
 */
package com.lanbelix.presentation.modeldetails

import com.lanbelix.data.store.core.StoreObject
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.domain.entity.v2.Wheel2
import javax.inject.Singleton

@Singleton
class ModelDetailState {
    val paramsStore: StoreObject<ModelDetailsScreenParams> = StoreObject()
    val detailsStore: StoreObject<ModelDetails> = StoreObject()

    var selectedWheel: Wheel2? = null;
    var previousWheel: Wheel2? = null;
}
