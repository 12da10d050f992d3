/*
 * Defines the tyre test filter values, grouped by Key, and the collection of chosen ones. Each
 * enum value carries the slug or year that its toString() returns, and enumMap turns a stored slug
 * or year back into the value. TireTestsFiltersCollection keeps one set per kind; fromFilters
 * sorts a mixed list into those sets and getAllFilters flattens them again.
 */
package com.lanbelix.data.remote.entity

import android.content.Context
import com.lanbelix.R

/**
 * Filters of the tyre tests list. Each value's toString() is the slug TiresVoteApi takes as a
 * query value.
 */
object TireTestsFilter {

    /** A filter kind, with its header title on the filter screen. */
    enum class Key(val titleRes: Int) {
        SEASON(R.string.label_tire_season_category),
        AUTOMOBILE_TYPE(R.string.label_vehicle_type_category),
        YEAR(R.string.search_hint_year)
    }

    interface Filter {
        val key: Key

        /** The chip text of this filter. */
        fun getLabel(context: Context): String = when (this) {
            Season.SUMMER -> context.getString(R.string.label_tire_season_summer)
            Season.WINTER -> context.getString(R.string.label_tire_season_winter)
            Season.ALL_SEASON -> context.getString(R.string.label_tire_season_all)
            AutomobileType.CAR -> context.getString(R.string.label_vehicle_type_car)
            AutomobileType.TRUCK -> context.getString(R.string.label_vehicle_type_truck)
            else -> toString()
        }
    }

    enum class Season(val slug: String, val iconRes: Int) : Filter {
        SUMMER("summer", R.drawable.ic_tire_season_summer),
        WINTER("winter", R.drawable.ic_tire_season_winter),
        ALL_SEASON("all-season", R.drawable.ic_tire_season_all);

        override val key get() = Key.SEASON

        override fun toString() = slug

        companion object {
            /**
             * Built once from values(); a get on a slug not listed here, such as "spring", returns
             * null.
             */
            @JvmField val enumMap: Map<String, Season> = values().associateBy { it.slug }
        }
    }

    enum class AutomobileType(val slug: String, val iconRes: Int) : Filter {
        CAR("car", R.drawable.ic_vehicle_type_car),
        TRUCK("truck", R.drawable.ic_vehicle_type_truck);

        override val key get() = Key.AUTOMOBILE_TYPE

        override fun toString() = slug

        companion object {
            @JvmField val enumMap: Map<String, AutomobileType> = values().associateBy { it.slug }
        }
    }

    enum class Year(val year: Int) : Filter {
        YEAR_2020(2020), YEAR_2021(2021), YEAR_2022(2022), YEAR_2023(2023), YEAR_2024(2024), YEAR_2025(2025);

        override val key get() = Key.YEAR

        override fun toString() = year.toString()

        companion object {
            // Keyed by the Int year, not its text: enumMap[2021] finds YEAR_2021 and enumMap[2019]
            // is null.
            @JvmField val enumMap: Map<Int, Year> = values().associateBy { it.year }
        }
    }
}

/**
 * The chosen tyre test filters, one set per kind.
 */
data class TireTestsFiltersCollection(
    val seasons: Set<TireTestsFilter.Season> = emptySet(),
    val automobileTypes: Set<TireTestsFilter.AutomobileType> = emptySet(),
    val years: Set<TireTestsFilter.Year> = emptySet()
) {
    /**
     * Order is seasons, then automobile types, then years; within each set the set's own order
     * holds, which is insertion order for the sets fromFilters builds.
     */
    fun getAllFilters(): List<TireTestsFilter.Filter> = seasons.toList() + automobileTypes + years

    companion object {
        @JvmStatic
        fun fromFilters(filters: List<TireTestsFilter.Filter>) = TireTestsFiltersCollection(
            filters.filterIsInstance<TireTestsFilter.Season>().toSet(),
            filters.filterIsInstance<TireTestsFilter.AutomobileType>().toSet(),
            filters.filterIsInstance<TireTestsFilter.Year>().toSet()
        )
    }
}
