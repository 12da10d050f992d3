/*
 * Function object that returns the tires item label from the tires category's string provider when
 * it is invoked.
 */
package com.lanbelix.presentation.calc.compare

import com.lanbelix.R

internal class TiresCategoryTireLabel(private val category: WheelsCompareItem.TiresCategory) :
    () -> String? {
    override fun invoke(): String? = category.stringProvider.getString(R.string.calc_compare_category_tires_item)
}
