/*
 * Orders the tire-dimension search steps, each holding the string resource that hints at the
 * selection following it.
 */
package com.lanbelix.presentation.search.bytirehf.entity

import androidx.annotation.StringRes
import com.lanbelix.R

enum class SearchByTireHFStep(@StringRes val selectionHint: Int) {

	NONE(R.string.select_overall_diameter),
	OVERALL_DIAMETER(R.string.select_section_width),
	SECTION_WIDTH(R.string.select_rim_diameter),
	RIM_DIAMETER(R.string.select_a_car),
	CAR(R.string.select_modification),
	ALL(-1);

}
