/*
 * Maps English fuel type names to string resource ids for display.
 */
package com.lanbelix.presentation.misc

import com.lanbelix.R

@Deprecated("use unums")
object LocalizationMapper {
    /**
     * Matching is exact and case-sensitive. Any other name, including a differently cased one,
     * returns null, so the result is a nullable Int.
     */
    fun getFuelTypeResId(fuel: String) = when (fuel) {
        "Hybrid" -> R.string.engine_type_hybrid
        "Petrol" -> R.string.engine_type_petrol
        "Natural gas" -> R.string.engine_type_natural_gas
        "Hydrogen" -> R.string.engine_type_hydrogen
        "LPG" -> R.string.engine_type_lpg
        "Electric" -> R.string.engine_type_electric
        "Flex-Fuel" -> R.string.engine_type_flex_fuel
        "Ethanol" -> R.string.engine_type_ethanol
        "Petrol/LPG" -> R.string.engine_type_petrol_lpg
        "Petrol/Natural gas" -> R.string.engine_type_natural_gas
        "Diesel" -> R.string.engine_type_diesel
        else -> null
    }
}
