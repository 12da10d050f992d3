/*
 * Pairs each ad type with the string it is known by.
 */
package com.lanbelix.domain.entity

enum class AdType(val type: String) {
    NATIVE("native"),
    BANNER("banner"),
    // для неизвестных
    UNKNOWN("");

    companion object {
        /**
         * A type string absent from this map gives null from get.
         */
        @JvmField
        val enumMap: Map<String, AdType> = values().associateBy { it.type }
    }
}
