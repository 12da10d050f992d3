/*
 * Puts every row of the wheel comparison list in one sealed hierarchy, so a single list can mix
 * spec rows, category headings and characteristic rows and tell them apart by type. Category
 * headings look up their column titles through their ResourcesManager each time they are asked.
 * Characteristic rows hold only string resource ids and a change type, so their text is resolved
 * by whoever renders them.
 */
package com.lanbelix.presentation.calc.compare

import androidx.annotation.StringRes
import com.lanbelix.R
import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.presentation.calc.view.model.Dimensions

/**
 * Rows of the OEM / replacement comparison table: spec rows under category headings, or the
 * characteristics header followed by characteristic rows.
 */
sealed class WheelsCompareItem {

    /** One spec row: both wheels' values and the change in percent (null where none applies). */
    class BaseItem(
        val type: WheelsCompareType,
        private val oem: String,
        private val replacement: String,
        private val change: Double?
    ) : WheelsCompareItem() {
        fun oemText(): String = oem
        fun replacementText(): String = replacement
        /**
         * Null is kept apart from 0.0: 0.0 is a real zero percent change, while null means the row
         * has no percentage at all.
         */
        fun changePercent(): Double? = change
    }

    /** Heading of a group of spec rows, with the titles of the two columns. */
    abstract class Category(val stringProvider: ResourcesManager) : WheelsCompareItem() {
        abstract fun oemTitle(): String?
        abstract fun replacementTitle(): String?
    }

    class RimsCategory(stringProvider: ResourcesManager) : Category(stringProvider) {
        /**
         * Both column titles are made the same way: a new RimsCategoryRimLabel is given this
         * category and invoked at once, and nothing is cached between calls.
         */
        override fun oemTitle() = RimsCategoryRimLabel(this)()
        override fun replacementTitle() = RimsCategoryRimLabel(this)()
    }

    class TiresCategory(stringProvider: ResourcesManager) : Category(stringProvider) {
        override fun oemTitle() = TiresCategoryTireLabel(this)()
        override fun replacementTitle() = TiresCategoryTireLabel(this)()
    }

    class ClearanceCategory(stringProvider: ResourcesManager) : Category(stringProvider) {
        /**
         * Unlike the rim and tyre headings, the two clearance columns use two separate string
         * resources.
         */
        override fun oemTitle() = stringProvider.getString(R.string.calc_compare_category_wheel_1_clearance)
        override fun replacementTitle() = stringProvider.getString(R.string.calc_compare_category_wheel_2_clearance)
    }

    /** One driving characteristic and how the replacement changes it. */
    open class BaseCharacteristicItem(
        @StringRes private val titleRes: Int,
        @StringRes private val descriptionRes: Int,
        private val change: CharacteristicChangeType
    ) : WheelsCompareItem() {
        /**
         * Returns a resource id, not text, so it must be resolved through a Context or
         * ResourcesManager before display.
         */
        fun title(): Int = titleRes
        fun description(): Int = descriptionRes
        fun changeType(): CharacteristicChangeType = change
    }

    /** The sizes of both wheels above the characteristics. */
    class CharacteristicsHeaderItem(val first: Dimensions, val second: Dimensions) : WheelsCompareItem() {
        companion object {
            /** How [b] differs from [a]. */
            fun changeType(a: Double, b: Double): CharacteristicChangeType = when {
                // The comparisons are strict. With a = 17.0 and b = 18.0 the result is INCREASE,
                // and equal values give NO_CHANGES. If either value is NaN, both tests fail, so
                // NaN also gives NO_CHANGES.
                b > a -> CharacteristicChangeType.INCREASE
                b < a -> CharacteristicChangeType.DECREASE
                else -> CharacteristicChangeType.NO_CHANGES
            }
        }
    }
}
