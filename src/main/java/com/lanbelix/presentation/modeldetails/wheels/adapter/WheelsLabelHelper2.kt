/*
 * Builds short text labels for a wheel: the load index joined directly with the speed index, and
 * tire pressure shown as bar then psi. Each function returns null when the wheel or any value it
 * needs is null.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import android.content.Context
import com.lanbelix.R
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.presentation.misc.FormatUtils
import com.lanbelix.presentation.misc.letIfAllNonNull2
import com.lanbelix.presentation.misc.letIfAllNonNull3

object WheelsLabelHelper2 {

    fun getLoadAndSpeedIndex(wheel: Wheel2?): String? {
        return letIfAllNonNull2(wheel?.loadIndex, wheel?.speedIndex) { loadIndex, si ->
            "$loadIndex$si" }
    }

    fun formatTirePressure(context: Context, tirePressure: Wheel2.TirePressure?): String? {
        // kPa must be non-null too, even though only psi and bar are printed.
        return letIfAllNonNull3(tirePressure?.kPa, tirePressure?.psi, tirePressure?.bar) { _, psi, bar ->
            val psiFormat = context.getString(R.string.format_pressure_psi, FormatUtils.formatToDecimalOrInt(psi))
            val barFormat = context.getString(R.string.format_pressure_bar, FormatUtils.formatToDecimalOrInt(bar))
            "$barFormat  |  $psiFormat"
        }
    }

}
