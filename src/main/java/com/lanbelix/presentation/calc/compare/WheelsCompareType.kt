/*
 * Lists the comparison rows grouped under three CATEGORY_ entries, for rims, tires and clearance,
 * in declaration order. Each category entry is followed by the measurements in its group, and each
 * measurement has a title string and optionally a hint illustration.
 */
package com.lanbelix.presentation.calc.compare

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanbelix.R

enum class WheelsCompareType(
    @StringRes val titleRes: Int,
    @DrawableRes val hintIconRes: Int? = null,
) {

    /**
     * Category entries pass -1 in place of a string resource and carry no hint icon.
     */
    CATEGORY_RIMS(-1),

    RIM_DIAMETER(
        R.string.search_hint_rim_diameter,
        R.drawable.hint_rim_diameter
    ),

    RIM_WIDTH(
        R.string.search_hint_rim_width,
        R.drawable.hint_rim_width
    ),

    BACKSPACE(
        R.string.calc_backspace,
        R.drawable.hint_backspace
    ),

    OFFSET(
        R.string.search_hint_offset,
        R.drawable.hint_offset,
    ),

    /**
     * Rows given no second argument get a null hintIconRes, as happens here and from REVS_PER_MILE
     * through WEIGHT_TOTAL.
     */
    TYPICAL_WEIGHT_RIM(R.string.calc_compare_typical_weight),

    CATEGORY_TIRES(-1),

    SECTION_WIDTH(
        R.string.search_hint_section_width,
        R.drawable.hint_section_width
    ),

    SIDEWALL(
        R.string.calc_sidewall_height,
        R.drawable.hint_sidewall
    ),

    OVERALL_DIAMETER(
        R.string.calc_compare_overall_diameter,
        R.drawable.hint_overal_diameter
    ),

    CIRCUMFERENCE(
        R.string.calc_compare_circumference,
        R.drawable.hint_circumference
    ),

    REVS_PER_MILE(
        R.string.calc_compare_revs_per_mile
    ),

    SPEEDOMETER(
        R.string.calc_compare_speedometer
    ),

    /**
     * Shares its title string with TYPICAL_WEIGHT_RIM, so the two rows are told apart by the
     * category they sit under.
     */
    TYPICAL_WEIGHT_TIRE(
        R.string.calc_compare_typical_weight
    ),

    WEIGHT_TOTAL(
        R.string.calc_compare_typical_weight_rim_and_tire
    ),

    CATEGORY_CLEARANCE(-1),

    SUSPENSION(
        R.string.calc_suspension,
        R.drawable.hint_suspension_clearance
    ),

    FENDERS(
        R.string.calc_compare_fenders,
        R.drawable.hint_fender_clearance
    ),

    WHEEL_WELLS(
        R.string.calc_compare_wheel_wells,
        R.drawable.hint_wheelwells_clearance
    ),

    BRAKES(
        R.string.calc_compare_brakes,
        R.drawable.hint_brakes_clearance
    ),

    SCRUB_RADIUS(
        R.string.calc_compare_scrub_radius,
        R.drawable.hint_scrub_radius,
    );
}
