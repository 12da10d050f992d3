/*
 * Holds a modification's full fitment data, from make, model and generation through engine,
 * regions, technical wheel data and wheel pairs.
 */
package com.lanbelix.domain.entity.v2

data class ModelDetails(

	val slug: String,

	val name: String?,

	val body: String?,

	val trim : String?,

	val trimScoring: String?,

	val trimAttributes: List<Any?>,

	val trimBodyTypes: List<Any>?,

	val trimLevels: List<String>,

	val make: MakesBase,

	val model: ModelsBase,

	val generation: Generation,

	val startYear: Int,

	val endYear: Int,

	val engine: Engine,

	val regions: List<RegionExtra>,

	val technical: Technical,

	val tirType: String,

	val wheels: List<WheelPair>
) {
	fun yearRange(): String {
		// For example, 2015 and 2020 give "2015 - 2020".
		return "$startYear - $endYear"
	}

	class Mapper
}
