/*
 * Formats a start and end year as a bracketed range with a leading space.
 */
package com.lanbelix.presentation.entity

internal class ProductionYearsFormatter : Function2<Int, Int, String> {
    override operator fun invoke(startYear: Int, endYear: Int): String {
        // For example, 1998 and 2005 give " [1998..2005]".
        return " [$startYear..$endYear]"
    }
}
