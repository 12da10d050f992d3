/*
 * Room entity for the trim_detail table, one row per slug, holding a trim's full specification:
 * domain types (Generation, LockType, Market, ModelDetail.Power), measurements, prices, dates and
 * two untyped lists. The class is open, but equals and hashCode are final and hand-written, so
 * every subclass compares the same field set, and only objects of the same runtime class can be
 * equal.
 */
package com.lanbelix.data.db.entity

import androidx.room.Entity
import com.lanbelix.domain.entity.Generation
import com.lanbelix.domain.entity.LockType
import com.lanbelix.domain.entity.Market
import com.lanbelix.domain.entity.ModelDetail
import java.util.Date

/**
 * Slug is the only key; Room can persist the domain-type, Date and List<Any> columns only through
 * matching registered type converters.
 */
@Entity(tableName = "trim_detail", primaryKeys = ["slug"])
open class ModelDetailDbEntity(
        val year: Int,
        val generation: Generation,
        val lockType: LockType,
        val market: Market,
        val power: ModelDetail.Power?,
        val weight: Double?,
        val height: Double?,
        val length: Double?,
        val width: Double?,
        val minPrice: Int?,
        val doors: Int?,
        val slug: String,
        val make: String,
        val modelSlug: String?,
        val model: String,
        val generationSlug: String?,
        val generationName: String?,
        val trimName: String?,
        val trimSlug: String?,
        val trimDescription: String?,
        val boltPattern: String,
        val engineCode: String?,
        val driveType: String?,
        val bodyType: String?,
        val fuelType: String?,
        val notes: String?,
        val dateFrom: Date?,
        val dateTo: Date?,
        val wheels: List<Any>,
        val options: List<Any>
) {

    // dateFrom is left out of equals and hashCode; fuelType is left out of equals only
    final override fun equals(other: Any?): Boolean {
        // The same reference is equal without comparing any fields.
        if (this === other) return true
        // Comparing runtime classes instead of using is keeps a subclass instance from ever
        // equalling a base instance, which keeps equals symmetric; null also fails here.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as ModelDetailDbEntity

        // Slug, the primary key, is checked first, so rows for different trims exit early.
        if (slug != other.slug) return false
        if (make != other.make) return false
        if (modelSlug != other.modelSlug) return false
        if (model != other.model) return false
        if (generationSlug != other.generationSlug) return false
        if (year != other.year) return false
        if (generationName != other.generationName) return false
        if (trimName != other.trimName) return false
        if (market != other.market) return false
        if (trimSlug != other.trimSlug) return false
        if (generation != other.generation) return false
        if (minPrice != other.minPrice) return false
        if (weight != other.weight) return false
        if (height != other.height) return false
        if (lockType != other.lockType) return false
        if (trimDescription != other.trimDescription) return false
        if (boltPattern != other.boltPattern) return false
        if (power != other.power) return false
        if (engineCode != other.engineCode) return false
        if (driveType != other.driveType) return false
        // List equality goes element by element in order, so the same wheels in a different order
        // are unequal.
        if (wheels != other.wheels) return false
        if (dateTo != other.dateTo) return false
        if (options != other.options) return false
        if (bodyType != other.bodyType) return false
        if (doors != other.doors) return false
        if (length != other.length) return false
        if (width != other.width) return false
        if (notes != other.notes) return false

        return true
    }

    /**
     * Folds field hashes as result = 31 * result + h in a fixed order; for example, a slug hash of
     * 2 and a make hash of 5 give 31 * 2 + 5 = 67 after two steps.
     */
    final override fun hashCode(): Int {
        var result = slug.hashCode()
        result = 31 * result + make.hashCode()
        // A null field contributes 0.
        result = 31 * result + (modelSlug?.hashCode() ?: 0)
        result = 31 * result + model.hashCode()
        result = 31 * result + (generationSlug?.hashCode() ?: 0)
        // Year is added as its raw Int; overflow in the running result wraps silently, which
        // hashing tolerates.
        result = 31 * result + year
        result = 31 * result + (generationName?.hashCode() ?: 0)
        result = 31 * result + (trimName?.hashCode() ?: 0)
        result = 31 * result + market.hashCode()
        result = 31 * result + (trimSlug?.hashCode() ?: 0)
        result = 31 * result + generation.hashCode()
        // minPrice adds its own value, so null and 0 hash the same.
        result = 31 * result + (minPrice ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + lockType.hashCode()
        result = 31 * result + (trimDescription?.hashCode() ?: 0)
        result = 31 * result + boltPattern.hashCode()
        result = 31 * result + (power?.hashCode() ?: 0)
        result = 31 * result + (engineCode?.hashCode() ?: 0)
        result = 31 * result + (driveType?.hashCode() ?: 0)
        // A list's hash depends on element order, matching the order-sensitive equals.
        result = 31 * result + wheels.hashCode()
        result = 31 * result + (dateTo?.hashCode() ?: 0)
        result = 31 * result + options.hashCode()
        result = 31 * result + (bodyType?.hashCode() ?: 0)
        result = 31 * result + (fuelType?.hashCode() ?: 0)
        result = 31 * result + (doors?.hashCode() ?: 0)
        result = 31 * result + (length?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        return result
    }
}
