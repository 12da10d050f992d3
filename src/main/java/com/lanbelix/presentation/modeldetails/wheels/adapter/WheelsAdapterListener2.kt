package com.lanbelix.presentation.modeldetails.wheels.adapter

import com.miretia.genericadapter.BaseRecyclerListener
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.domain.entity.v2.WheelPair

/**
 * Callbacks for user actions on wheel rows. isStock tells whether the row's pair is a stock one.
 */
interface WheelsAdapterListener2 : BaseRecyclerListener {

    fun onWheelClicked(wheel: Wheel2)
    fun onRearWheelCompare(wheel: Wheel2, isStock: Boolean)
    fun onFrontWheelCompare(wheel: Wheel2, isStock: Boolean)
    fun onPairClicked(wheelPair: WheelPair)
}
