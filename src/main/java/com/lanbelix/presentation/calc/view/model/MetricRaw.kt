package com.lanbelix.presentation.calc.view.model

/**
 * Параметры колес в метрической формате
 */
data class MetricRaw(
     val sectionWidth: Double,
     val aspectRatio: Double,
     val rimDiameter: Double,
     val rimWidth: Double,
     val offset: Double
) : IRawParams
