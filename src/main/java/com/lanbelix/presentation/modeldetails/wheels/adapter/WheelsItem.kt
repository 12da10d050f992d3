/*
 * Row wrapping one WheelPair; the diff callback compares that pair for both identity and content.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import com.lanbelix.domain.entity.v2.WheelPair

data class WheelsItem(val item: WheelPair) : WheelsBaseItem()
