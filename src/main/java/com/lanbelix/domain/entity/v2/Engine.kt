/*
 * Describes an engine by an optional fuel, capacity, type, code and Power; Power gives output in
 * kilowatts, metric horsepower and horsepower.
 */
package com.lanbelix.domain.entity.v2

data class Engine(
        val fuel: String?,
        val capacity: String?,
        val type: String?,
        val power: Power?,
        val code: String?
) {
    data class Power(
        /**
         * kw
         */
        val kw: Double,
        val ps: Int,
        val hp: Int
    ) {
        override fun toString() = "Power(kw=" + kw + "" + ps + "" + hp + ")"
    }
}
