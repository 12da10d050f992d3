/*
 * Function object that returns the rims item label, looked up through the category's string
 * provider.
 */
package com.lanbelix.presentation.calc.compare

import com.lanbelix.R

internal class RimsCategoryRimLabel(private val category: WheelsCompareItem.RimsCategory) :
    () -> String? {
    override fun invoke(): String? = category.stringProvider.getString(R.string.calc_compare_category_rims_item)
}
