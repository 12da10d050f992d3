package com.lanbelix.presentation.modeldetails.wheels.adapter

import com.miretia.genericadapter.BaseRecyclerListener
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.domain.entity.v2.WheelPair

/**
 * Callbacks for user actions on wheel rows. checked and favorite carry the new state after the
 * toggle.
 */
interface WheelsAdapterListener2 : BaseRecyclerListener {

    fun onWheelClicked(wheel: Wheel2)
    fun onWheelSelected(wheel: Wheel2, checked: Boolean)
    fun onWheelFavoriteChanged(wheel: Wheel2, favorite: Boolean)
    fun onPairClicked(wheelPair: WheelPair)
}
