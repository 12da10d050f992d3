package com.lanbelix.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.R
import com.lanbelix.data.local.CorrectionType
import com.lanbelix.databinding.FragmentProfileBinding
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionParams
import dagger.hilt.android.AndroidEntryPoint

/** The Profile tab: a menu whose rows open the Pro offer, the info pages, settings and feedback forms. */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding, ProfileViewModel>() {
    override val viewModel: ProfileViewModel by viewModels()

    private lateinit var adapter: ProfileAdapter

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentProfileBinding.inflate(inflater, container, false)

    override fun bind(viewModel: ProfileViewModel) {
        adapter = ProfileAdapter(requireContext(), OnEntityClickListener<ProfileItem?> { onItemClicked(viewModel, it) })
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        viewModel.items.observeDefault { updateItems(this, it) }
    }

    companion object {
        /** Opens the row's destination, as FragmentItemClickDispatcher's kind 0 does (that file waits for the search screens). */
        @JvmStatic
        fun onItemClicked(viewModel: ProfileViewModel, item: ProfileItem?) {
            if (item == null) return
            val screenName = viewModel.getScreenName()
            val router = viewModel.router
            when (item) {
                is ProfileItem.GetPro -> {
                    Analytics.track("${screenName}_pro_click")
                    router.navigate(R.id.fragment_subscription_details)
                }
                is ProfileItem.SubmitCorrection, is ProfileItem.FoundABug -> {
                    val bug = item is ProfileItem.FoundABug
                    Analytics.track(if (bug) "${screenName}_found_a_bug_click" else "${screenName}_submit_correction_click")
                    viewModel.submitCorrectionState.store.currentValue =
                        SubmitCorrectionParams(screenName, if (bug) CorrectionType.BUG else CorrectionType.CAR_MISSING, null, null)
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
            }
        }

        @JvmStatic
        fun updateItems(fragment: ProfileFragment, items: List<ProfileItem>) = fragment.adapter.setItems(items, true)
    }
}
