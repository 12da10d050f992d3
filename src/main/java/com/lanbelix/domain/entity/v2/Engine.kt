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
        val kilowatts: Double,
        val horsepower: Int,
        val rpm: Int
    ) {
        override fun toString() = "Power(kw=" + kilowatts + "" + horsepower + "" + rpm + ")"
    }
}
