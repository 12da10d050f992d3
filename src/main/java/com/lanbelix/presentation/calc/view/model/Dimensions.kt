package com.lanbelix.presentation.calc.view.model

import java.io.Serializable
import kotlin.math.PI
import kotlin.math.pow

/**
 * Wheel sizes in millimetres, kept together with the raw input they were derived from.
 */
data class Dimensions(
     val sectionWidth: Double,
     val sectionHeight: Double,
     val rimDiameter: Double,   // mm
     val rimWidth: Double,      // mm
     val tireDiameter: Double,  // mm
     val width: Double,         // mm
     val offset: Double,        // mm
     val backspace: Double,     // mm
     val circumference: Double, // mm
     val rawParams: IRawParams
) : Serializable {

    // Получаем данные из параметров через расчеты
    // Подсчет веса колеса

    val weight by lazy {
        // 25.4 мм в дюйме
        var Size = tireDiameter / 25.4
        var W = sectionWidth / 25.4
        var R = rimDiameter / 25.4
        // Q0 is the ring area between the tire and rim diameters; it is counted twice for the two
        // sidewalls, and the tread adds PI times Size times W.
        var Q0 = (PI * (Size.pow(2)) / (4)) - ((PI * (R.pow(2))) / (4))
        var tireWeight = ((Q0 * 2) + (PI * Size * W)) * 0.018
        // Для шин диаметром больше 700 мм вес увеличиваем на 20%
        if (tireDiameter > 700) {
            tireWeight = tireWeight * 1.2
        }
        // Вес диска
        val Q2 = (PI * (R.pow(2))) / (4)
        val rimWeight = (Q2 * (rimWidth / 25.4)) * 0.013
        Weight(tireWeight, rimWeight)
    }
}
