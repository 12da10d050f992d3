/*
 * Pairs each native ad style with the string name it is known by.
 */
package com.lanbelix.domain.entity

@Deprecated("")
enum class AdNativeStyle(val style: String) {
    TIL("til"),
    CARD_MEDIUM("card_medium"),
    CARD_LARGE("card_large"),
    CARD_MEDIUM_ACCENT("card_medium_accent"),
    BANNER("banner"),

    // для неизвестных
    UNKNOWN("")
    ;

    companion object {
        /**
         * Keyed by each constant's style string; a name that no constant uses gives null from get.
         */
        @JvmField
        val enumMap: Map<String, AdNativeStyle> = values().associateBy { it.style }
    }
}
