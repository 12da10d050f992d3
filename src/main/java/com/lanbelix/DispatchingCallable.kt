/*
 * Bundles unrelated background calls into one Callable. Each call reads kind, casts target to the
 * type that branch needs, and either returns a computed value or performs side effects and returns
 * Unit. The branches cover analytics events and user properties, billing and feature flags from
 * remote config, building a wheel pair, ordering regions, building tire test filter lists and
 * clearing the database. A kind without its own branch, such as 1 or 6, reaches the last branch
 * and clears all database tables.
 */
package com.lanbelix

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanbelix.data.FeaturesRepository
import com.lanbelix.data.config.RemoteConfigManager
import com.lanbelix.data.remote.entity.TireTestsFilter
import com.lanbelix.data.sharedprefs.entity.UserData
import com.lanbelix.domain.BillingRepository
import com.lanbelix.domain.WheelParams
import com.lanbelix.domain.WheelsRepository
import com.lanbelix.domain.entity.UpStep
import com.lanbelix.domain.entity.User
import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterItem
import com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterViewModel
import com.lanbelix.presentation.calc.entity.WheelSuspensionParams
import com.lanbelix.presentation.calc.view.model.OemWheel
import com.lanbelix.presentation.calc.view.model.ReplacementWheel
import com.lanbelix.presentation.calc.view.model.Wheel
import com.lanbelix.presentation.upsteps.UpStepToWheelParamsMapper
import com.lanbelix.presentation.upsteps.compare.WheelsComparePresenter
import java.util.concurrent.Callable

// Runs one of several background calls on the given target, selected by kind.
class DispatchingCallable(val target: Any, val kind: Int) : Callable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        when (kind) {
            // Returns only the list stored under true, as in a partition result; a map without
            // that key gives null.
            0 -> return (target as Map<Boolean, List<*>>)[true]
            // Passes the target through unchanged, so the caller receives the same object.
            2 -> return target
            3 -> return (target as Purchase).let {
                    val orderId = it.orderId
                    // An order id that is null or empty is sent as null instead, through takeIf
                    // with TextUtils.isEmpty.
                    val analyticsData = mapOf(
                        "order_id" to orderId.takeIf { !TextUtils.isEmpty(orderId) },
                        "pro_token" to it.purchaseToken,
                        "json" to it.originalJson
                    )
                    // The same map is set as user properties and sent with the acknowledge event,
                    // so both carry identical values.
                    Analytics.addUserProperties(analyticsData)
                    Analytics.track("billing_acknowledge_success", analyticsData, true)
                    // Side-effect branches return Unit, which gives the caller a non-null result.
                    Unit
                }

            // Reads the Pro product id from the billing info in remote config on each call.
            4 -> return (target as BillingRepository).remoteConfig.getBillingInfo().proSku
            5 -> return (target as WheelSuspensionParams).let {
                val suspensionParams = it.suspensionParams
                // The OEM wheel is built first because the replacement wheel takes its dimensions
                // as the reference.
                val oemWheel: Wheel = OemWheel(it.oemParams, suspensionParams)
                Pair(
                    oemWheel,
                    ReplacementWheel(it.replacementParams, oemWheel.dimensions, suspensionParams)
                )
            }

            10 -> return (target as FeaturesRepository).let {
                // Pro forces false; the limited offer flag is read only for a user who is not Pro.
                if (!it.state.isPro) it.remoteConfig.getLimitedOfferFeature().enabled else false
            }

            13 -> return (target as String).let { analyticsData ->
                // Set user property
                val pushTokenUserProperty = "push_token" to analyticsData
                Analytics.addUserProperties(mapOf(pushTokenUserProperty))
                Unit
            }

            15 -> return (target as RemoteConfigManager).let { remoteConfigManager ->
                remoteConfigManager.remoteConfig.all.map {
                        // Labels where each config value came from; a source code outside the
                        // three known constants becomes UNKNOWN.
                        val sourceName = when (it.value.source) {
                            FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> "STATIC"
                            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> "DEFAULT"
                            FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> "REMOTE"
                            else -> "UNKNOWN"
                        }

                        // Each entry maps its key to the value and the source joined by a bar; for
                        // example, a remote value true gives "true | REMOTE".
                        it.key to "${it.value.asString()} | $sourceName"
                    }
                    .toMap()
                    .also {
                        // The whole config map is sent as the properties of a single config event.
                        Analytics.track("config", it)
                    }
                Unit
            }

            16 -> return (target as List<RegionExtra>).let { source ->
                val selected = source.filter { it.isSelected }
                val notSelected = source.filter { !it.isSelected }
                // The insertion-ordered set puts selected regions ahead of the rest and keeps each
                // group's order; an entry equal to an earlier one is kept only once.
                mutableSetOf<RegionExtra>().apply {
                    addAll(selected)
                    addAll(notSelected)
                }
            }

            // also returns the count unchanged after tracking it as a string.
            17 -> return (target as Int).also {
                // make and model are never captured for this kind, so the data is "null, null"
                Analytics.track(
                    "mod_det_activated",
                    mapOf(
                        "shows_count" to it.toString(),
                        "data" to "null, null"
                    )
                )
            }

            18 -> return (target as User).let {
                // Copies only name and email into the stored user data.
                UserData(it.name, it.email)
            }

            19 -> return (target as TireTestFilterViewModel).let { filterViewModel ->
                val currentFilters = filterViewModel.currentFilters
                // Builds a flat list of three sections: season, vehicle type and year. Each
                // section is a Category header followed by one Item per enum value, checked when
                // currentFilters contains that value.
                mutableListOf<TireTestFilterItem>().apply {
                    add(TireTestFilterItem.Category(filterViewModel.getString(R.string.label_tire_season_category)))
                    addAll(
                        TireTestsFilter.Season.values().map { filter ->
                            TireTestFilterItem.Item(
                                filter = filter,
                                isChecked = currentFilters.contains(filter)
                            )
                        }
                    )

                    add(TireTestFilterItem.Category(filterViewModel.getString(R.string.label_vehicle_type_category)))
                    addAll(
                        TireTestsFilter.AutomobileType.values().map { filter ->
                            TireTestFilterItem.Item(
                                filter = filter,
                                isChecked = currentFilters.contains(filter)
                            )
                        }
                    )

                    add(TireTestFilterItem.Category(filterViewModel.getString(R.string.search_hint_year)))
                    addAll(
                        TireTestsFilter.Year.values().map { filter ->
                            TireTestFilterItem.Item(
                                filter = filter,
                                isChecked = currentFilters.contains(filter)
                            )
                        }
                    )
                }
            }

            20 -> return (target as WheelsComparePresenter).let {
                // A missing OEM value throws before any save; a missing compare value throws after
                // the OEM params are already saved with isOem true.
                val oemWheelParams = it.upStepsState.params.value
                    ?: throw IllegalStateException("Value is not set")
                it.calcRepository.saveWheelParams(oemWheelParams as WheelParams, true)

                val compareStep = it.upStepsState.extras.value
                    ?: throw IllegalStateException("Value is not set")
                // The compare step is turned into metric wheel params, which are saved with isOem
                // false.
                val compareWheelParams = UpStepToWheelParamsMapper.toMetricWheelParams(
                    compareStep as UpStep
                )
                it.calcRepository.saveWheelParams(compareWheelParams, false)
                Unit
            }

            else -> return (target as WheelsRepository).let {
                // The request is tracked before clearing, so the event is sent even if
                // clearAllTables throws.
                Analytics.track("db_clear_requested")
                it.appDataBase.clearAllTables()
                Unit
            }

        }
    }

}
