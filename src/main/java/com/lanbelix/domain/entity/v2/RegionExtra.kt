/*
 * A region choice with a display name and a mutable selection flag. Equality and hashing use only
 * region and displayName, so toggling isSelected never changes equality.
 */
package com.lanbelix.domain.entity.v2

class RegionExtra(val region: RegionType?, val displayName: String){
    var isSelected: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails here, since its javaClass is null.
        if (other?.javaClass != RegionExtra::class.java) return false

        other as RegionExtra

        if (region != other.region) return false
        if (displayName != other.displayName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = region?.hashCode() ?: 0
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegionExtra(region=$region, displayName=$displayName, isSelected=$isSelected)"
    }


}
