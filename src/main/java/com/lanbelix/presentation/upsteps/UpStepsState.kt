/*
 * Singleton holder for the up-steps flow, shared through injection: the chosen wheel params, the
 * selected sizing type and an untyped extras slot.
 */
package com.lanbelix.presentation.upsteps

import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.base.state.StoreObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpStepsState @Inject constructor() {
    val params = StoreObject<WheelParams>()
    val sizingType = StoreObject<UpStepsType>()
    val extras: StoreObject<Any> = StoreObject()
}
