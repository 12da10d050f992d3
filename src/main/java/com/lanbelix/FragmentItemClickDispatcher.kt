/*
 * Routes a click on a list item to the view model of the fragment that hosts the list, with the
 * integer kind choosing which fragment and item family to expect. Profile clicks log an analytics
 * event named after the screen and then navigate, sometimes after storing correction parameters in
 * shared state. Search clicks change the shared step state of one of four wizards: choosing a
 * top-level value clears everything below it, while a null value steps the wizard back. The same
 * state object is then written back to the view model's observable holder, and a load for the
 * current step follows.
 */
package com.lanbelix

import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.data.local.CorrectionType
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.mvvm.binding.BindingMvvmFragment
import com.lanbelix.presentation.profile.ProfileFragment
import com.lanbelix.presentation.profile.ProfileItem
import com.lanbelix.presentation.search.SearchAdapterItem
import com.lanbelix.presentation.search.bymodel.SearchByModelFragment
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelStep
import com.lanbelix.presentation.search.bymodel.entity.SearchByModelItem
import com.lanbelix.presentation.search.byrim.SearchByRimFragment
import com.lanbelix.presentation.search.byrim.entity.SearchByRimStep
import com.lanbelix.presentation.search.byrim.entity.SearchByRimItem
import com.lanbelix.presentation.search.bytirehf.SearchByTireHFFragment
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFStep
import com.lanbelix.presentation.search.bytirehf.entity.SearchByTireHFItem
import com.lanbelix.presentation.search.bytiremetric.SearchByTireMetricFragment
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricStep
import com.lanbelix.presentation.search.bytiremetric.entity.SearchByTireMetricItem
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionParams

/**
 * Forwards adapter item clicks to the view model of the hosting fragment.
 * [kind] selects the fragment: 0 profile, 1 search by model, 2 search by rim,
 * 3 search by tire (HF), anything else search by tire (metric).
 */
class FragmentItemClickDispatcher<T>(
    private val fragment: BindingMvvmFragment<*, *>,
    private val kind: Int
) : OnEntityClickListener<T> {

    /**
     * The fragment cast in each branch throws ClassCastException when the instance passed to the
     * constructor does not match the kind. An item of the wrong type fails the item cast in the
     * same way.
     */
    override fun onItemClicked(o: T) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null item through to the check below. A non-null item
                // of another type throws here.
                val item = o as ProfileItem?
                val fragment = fragment as ProfileFragment
                // Because this check comes after the fragment cast, a null item on the wrong
                // fragment still throws rather than returning.
                if (item == null) return
                val viewModel = fragment.viewModel
                // The screen name prefixes every event in this branch; for a screen name of
                // "settings", a Rate Us click logs "settings_rate_us_click".
                val screenName = viewModel.getScreenName()
                val router = viewModel.router

                // Each branch logs its event before calling navigate, so the event is recorded
                // even if navigation fails. Profile items not listed below are reported through
                // trackError and cause no navigation.
                when (item) {
                    is ProfileItem.GetPro -> {
                        Analytics.track("${screenName}_pro_click")
                        router.navigate(R.id.fragment_subscription_details)
                    }
                    is ProfileItem.SubmitCorrection -> {
                        val submitCorrectionState = viewModel.submitCorrectionState
                        Analytics.track("${screenName}_submit_correction_click")
                        // The parameters are written into the shared store before navigate is
                        // called, so the value is already in place when the correction screen
                        // opens. Only the screen name and the type CAR_MISSING are filled in; the
                        // other two arguments are null.
                        submitCorrectionState.store.currentValue = (
                            SubmitCorrectionParams(
                                screenName = screenName,
                                type = CorrectionType.CAR_MISSING,
                                null,
                                null
                            )
                        )
                        router.navigate(R.id.fragment_submit_correction)
                    }
                    is ProfileItem.FoundABug -> {
                        val submitCorrectionState = viewModel.submitCorrectionState
                        Analytics.track("${screenName}_found_a_bug_click")
                        // This is the same flow as the correction item above, except the type is
                        // BUG, so both items open the same destination with different parameters.
                        submitCorrectionState.store.currentValue = (
                            SubmitCorrectionParams(
                                screenName = screenName,
                                type = CorrectionType.BUG,
                                null,
                                null
                            )
                        )
                        router.navigate(R.id.fragment_submit_correction)
                    }
                    is ProfileItem.RateUs -> {
                        Analytics.track("${screenName}_rate_us_click")
                        router.navigate(R.id.action_settings_to_rate_us)
                    }
                    is ProfileItem.AboutUsItem -> {
                        Analytics.track("${screenName}_about_us_click")
                        router.navigate(R.id.action_settings_to_about_us)
                    }
                    is ProfileItem.WhyAds -> {
                        Analytics.track("${screenName}_why_ads")
                        router.navigate(R.id.action_profile_to_why_ads)
                    }
                    is ProfileItem.Settings -> {
                        Analytics.track("${screenName}_settings_click")
                        router.navigate(R.id.action_main_to_settings)
                    }
                    is ProfileItem.PartnerShip -> {
                        Analytics.track("${screenName}_partnership_click")
                        router.navigate(R.id.fragment_partnership)
                    }
                    else -> Analytics.trackError("wtf", IllegalStateException("Unsupported profile item"), null)
                }
            }
            1 -> {
                // A null item passes this cast but fails the safe cast below, so null clicks throw
                // IllegalStateException in the search branches rather than being ignored as in the
                // profile branch.
                val item = o as SearchAdapterItem?
                val fragment = fragment as SearchByModelFragment
                val viewModel = fragment.viewModel
                val selectedItem = item as? SearchByModelItem
                    ?: throw IllegalStateException("Should be by model items only in this fragment")
                // The view model's state object is mutated in place and is not copied; later
                // assignment to stateData republishes that same instance.
                val state = viewModel.searchByModelState
                when (selectedItem) {
                    is SearchByModelItem.CarMakeItem -> {
                        // Choosing a make clears the model and empties the model, generation and
                        // modification lists, so no selection from a previous make survives.
                        state.selectedMake = selectedItem.data
                        state.setModel(null)
                        state.models = emptyList()
                        state.generations = emptyList()
                        state.modifications = emptyList()
                        // A null make resets the wizard to NONE, and any other make moves it to
                        // MAKE; for example, clearing the make chip leaves an empty state with
                        // step NONE.
                        state.step = when {
                            selectedItem.data == null -> SearchByModelStep.NONE
                            else -> SearchByModelStep.MAKE
                        }
                    }
                    is SearchByModelItem.ModelItem -> {
                        // Model and generation changes are delegated to the state's setters, which
                        // decide on any downstream resets and step changes themselves.
                        state.setModel(selectedItem.data)
                    }
                    is SearchByModelItem.GenerationItem -> {
                        state.setGeneration(selectedItem.data)
                    }
                    is SearchByModelItem.ModificationItem -> {
                        state.selectedModification = selectedItem.data
                        // Clearing the modification drops the step back to GENERATION, and
                        // choosing one completes the wizard with ALL.
                        if (selectedItem.data == null) state.step = SearchByModelStep.GENERATION
                        else state.step = SearchByModelStep.ALL
                    }
                    is SearchByModelItem.GroupItem, is SearchByModelItem.ShimmerItem -> {
                        // Group headers and shimmer placeholders are not selectable in this
                        // wizard, so a click on either is treated as an error.
                        throw IllegalStateException("Must not be selectable")
                    }
                }
                viewModel.stateData.value = state
                // The load is triggered only after the state has been published, so it runs
                // against the updated step.
                viewModel.loadNextStep()
            }
            2 -> {
                val item = o as SearchAdapterItem?
                val fragment = fragment as SearchByRimFragment
                val viewModel = fragment.viewModel
                val selectedItem = item as? SearchByRimItem
                    ?: throw IllegalStateException("Should be by rim items only in this fragment")
                val state = viewModel.searchByRimState
                when (selectedItem) {
                    is SearchByRimItem.BoltPatternItem -> {
                        // Choosing a bolt pattern resets the rim diameter through its setter and
                        // empties all six option lists below it, including the car and
                        // modification lists.
                        state.boltPattern = selectedItem.data
                        state.selectRimDiameter(null)
                        state.rimDiameterOptions = emptyList()
                        state.rimWidthOptions = emptyList()
                        state.rimOffsetOptions = emptyList()
                        state.centreBoreOptions = emptyList()
                        state.carOptions = emptyList()
                        state.modificationOptions = emptyList()
                        // A null bolt pattern returns to NONE, and any other value moves the
                        // wizard to BOLT_PATTERN.
                        state.step = when {
                            selectedItem.data == null -> SearchByRimStep.NONE
                            else -> SearchByRimStep.BOLT_PATTERN
                        }
                    }
                    is SearchByRimItem.RimDiameterItem -> {
                        state.selectRimDiameter(selectedItem.data)
                    }
                    is SearchByRimItem.RimWidthItem -> {
                        state.selectRimWidth(selectedItem.data)
                    }
                    is SearchByRimItem.RimOffsetItem -> {
                        state.selectRimOffset(selectedItem.data)
                    }
                    is SearchByRimItem.CentreBoreItem -> {
                        state.selectCentreBore(selectedItem.data)
                    }
                    is SearchByRimItem.RimCarsItem -> {
                        state.selectCar(selectedItem.data)
                    }
                    is SearchByRimItem.RimModificationsItem -> {
                        // A null modification list steps back to CAR, and a non-null one, even if
                        // empty, marks the wizard ALL.
                        state.modifications = selectedItem.data
                        state.step = when {
                            selectedItem.data == null -> SearchByRimStep.CAR
                            else -> SearchByRimStep.ALL
                        }
                    }
                    is SearchByRimItem.GroupItem -> Unit
                }
                // A GroupItem click changes nothing above, yet it still reaches this republish and
                // a fresh loadForStep call.
                viewModel.stateData.value = state
                viewModel.loadForStep()
            }
            3 -> {
                val item = o as SearchAdapterItem?
                val fragment = fragment as SearchByTireHFFragment
                val viewModel = fragment.viewModel
                val selectedItem = item as? SearchByTireHFItem
                    ?: throw IllegalStateException("Should be by rim items only in this fragment")
                val state = viewModel.searchByTireHFState
                when (selectedItem) {
                    is SearchByTireHFItem.OverallDiameterItem -> {
                        // Unlike the other wizards, this one clears no option lists directly; only
                        // selectSectionWidth(null) is called to reset what lies below.
                        state.overallDiameter = selectedItem.data
                        state.selectSectionWidth(null)
                        state.step = when {
                            // A null diameter returns to NONE, and any other value moves the
                            // wizard to OVERALL_DIAMETER.
                            selectedItem.data == null -> SearchByTireHFStep.NONE
                            else -> SearchByTireHFStep.OVERALL_DIAMETER
                        }
                    }
                    is SearchByTireHFItem.SectionWidthItem -> {
                        state.selectSectionWidth(selectedItem.data)
                    }
                    is SearchByTireHFItem.RimDiameterItem -> {
                        state.selectRimDiameter(selectedItem.data)
                    }
                    is SearchByTireHFItem.CarItem -> {
                        state.selectCar(selectedItem.data)
                    }
                    is SearchByTireHFItem.ModificationsItem -> {
                        // A null list steps back to CAR, and any non-null list moves the wizard to
                        // ALL.
                        state.modifications = selectedItem.data
                        state.step = when {
                            selectedItem.data == null -> SearchByTireHFStep.CAR
                            else -> SearchByTireHFStep.ALL
                        }
                    }
                    is SearchByTireHFItem.GroupItem -> {
                        // In this wizard a group header click throws IllegalArgumentException, not
                        // the IllegalStateException used by the model wizard.
                        throw IllegalArgumentException("Group item can't be selected")
                    }
                }
                // This wizard and the metric one publish through searchStateLiveData, while the
                // model and rim wizards use stateData.
                viewModel.searchStateLiveData.value = state
                viewModel.fetchForCurrentStep()
            }
            else -> {
                val item = o as SearchAdapterItem?
                val fragment = fragment as SearchByTireMetricFragment
                val viewModel = fragment.viewModel
                val selectedItem = item as? SearchByTireMetricItem
                    ?: throw IllegalStateException("Should be by rim items only in this fragment")
                val state = viewModel.searchByTireState
                when (selectedItem) {
                    is SearchByTireMetricItem.SectionWidthItem -> {
                        // Choosing a section width resets the aspect ratio through its setter and
                        // empties the four option lists below it.
                        state.sectionWidth = selectedItem.data
                        state.updateAspectRatio(null)
                        state.aspectRatioOptions = emptyList()
                        state.rimDiameterOptions = emptyList()
                        state.carOptions = emptyList()
                        state.modificationOptions = emptyList()
                        state.step = when {
                            // A null width returns to NONE, and any other value moves the wizard
                            // to SECTION_WIDTHS.
                            selectedItem.data == null -> SearchByTireMetricStep.NONE
                            else -> SearchByTireMetricStep.SECTION_WIDTHS
                        }
                    }
                    is SearchByTireMetricItem.AspectRatioItem -> {
                        state.updateAspectRatio(selectedItem.data)
                    }
                    is SearchByTireMetricItem.RimDiameterItem -> {
                        state.updateRimDiameter(selectedItem.data)
                    }
                    is SearchByTireMetricItem.CarItem -> {
                        state.updateCar(selectedItem.data)
                    }
                    is SearchByTireMetricItem.ModificationsItem -> {
                        state.modifications = selectedItem.data
                        state.step = when {
                            // A null list steps back to CAR, and any non-null list moves the
                            // wizard to ALL.
                            selectedItem.data == null -> SearchByTireMetricStep.CAR
                            else -> SearchByTireMetricStep.ALL
                        }
                    }
                    is SearchByTireMetricItem.GroupItem -> Unit
                }
                // As in the rim wizard, a GroupItem click leaves the state unchanged but is still
                // republished and followed by loadCurrentStep.
                viewModel.searchStateLiveData.value = state
                viewModel.loadCurrentStep()
            }
        }
    }
}
