package com.lanbelix

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lanbelix.domain.SubscriptionDetails
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterFragment
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.modeldetails.ModelDetailsFragment
import com.lanbelix.presentation.modeldetails.aditionlinfo.AdditionalInfoFragment
import com.lanbelix.presentation.modeldetails.wheels.WheelsListFragment
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserFragment2
import com.lanbelix.presentation.profile.ProfileFragment
import com.lanbelix.presentation.profile.partnership.PartnershipFragment
import com.lanbelix.presentation.profile.subscription.SubscriptionFragment
import com.lanbelix.presentation.search.bymodel.SearchByModelFragment
import com.lanbelix.presentation.search.byrim.SearchByRimFragment
import com.lanbelix.presentation.search.bytirehf.SearchByTireHFFragment
import com.lanbelix.presentation.search.bytiremetric.SearchByTireMetricFragment
import com.lanbelix.presentation.search.searchcontainer.SearchContainerFragment
import com.lanbelix.presentation.search.searchcontainer.SearchType
import com.lanbelix.presentation.settings.regions.RegionsFragment
import com.lanbelix.presentation.tabs.MainTabType
import com.lanbelix.presentation.tabs.MainTabsFragment

/**
 * Each kind binds one fragment type to LiveData values; fragment and value are cast per kind, so a
 * wrong pairing throws ClassCastException on the first change.
 */
class FragmentObserver(val fragment: Fragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        return when (kind) {
            0 -> AdditionalInfoFragment.showDetails(fragment as AdditionalInfoFragment, p0 as ModelDetails)
            1 -> {
                // Either wheel may be null while the user is still choosing.
                val (oem, replace) = p0 as Pair<Wheel2?, Wheel2?>
                (fragment as CompareChooserFragment2).apply {
                    // The loading view is hidden and content shown on every update, so the first
                    // value ends the loading state.
                    hide(binding.loading)
                    show(binding.content)
                    binding.oemWheelText.setText(oem?.toString())
                    binding.replacementWheelText.setText(replace?.toString())
                    // Comparison is only possible once both the original and the replacement wheel
                    // are chosen.
                    binding.compareButton.isEnabled = oem != null && replace != null
                }

                Unit
            }
            2 -> MainTabsFragment.selectTab(fragment as MainTabsFragment, p0 as MainTabType)
            3 -> ModelDetailsFragment.setFavoriteSelected(fragment as ModelDetailsFragment, p0 as Boolean)
            4 -> PartnershipFragment.onUrlChanged(fragment as PartnershipFragment, p0 as String)
            5 -> ProfileFragment.updateItems(fragment as ProfileFragment, p0 as List<Nothing>)
            6 -> RegionsFragment.bindRegions(fragment as RegionsFragment, p0 as List<Nothing>)
            7 -> SearchByModelFragment.bindItems(fragment as SearchByModelFragment, p0 as List<Nothing>)
            8 -> SearchByRimFragment.bindItems(fragment as SearchByRimFragment, p0 as List<Nothing>)
            9 -> SearchByTireHFFragment.updateAdapter(fragment as SearchByTireHFFragment, p0 as List<Nothing>)
            10 -> SearchByTireMetricFragment.submitItems(fragment as SearchByTireMetricFragment, p0 as List<Nothing>)
            11 -> SearchContainerFragment.onSearchTypeSelected(fragment as SearchContainerFragment, p0 as SearchType)
            12 -> SubscriptionFragment.bindPolicyText(fragment as SubscriptionFragment, p0 as SubscriptionDetails)
            13 -> TireTestFilterFragment.applyFilters(fragment as TireTestFilterFragment, p0 as List<Nothing>)
            else -> WheelsListFragment.forwardWheelsItems(fragment as WheelsListFragment, p0 as List<Nothing>)
        }
    }
}
