/*
 * Shows one model's details: a title, a gallery of its bodies with dot tabs, and a second pager
 * holding a wheels list and an additional-info page. The view model's loading state, home-button
 * flag, details and favorite flag are observed in bind and drive the views. onViewCreated attaches
 * both adapters and wires the back, retry, favorite and suggest-edit actions. Each action reads
 * the view model's current details or calls back into it.
 */
package com.lanbelix.presentation.modeldetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.lanbelix.R
import com.lanbelix.data.local.CorrectionType
import com.lanbelix.databinding.FragmentModelDetailsBinding
import com.lanbelix.domain.entity.v2.Body
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.domain.utils.UidUtils
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.container.AppContainer
import com.lanbelix.presentation.entity.mapper.MakeImageMapper
import com.lanbelix.presentation.misc.DeviceType
import com.lanbelix.presentation.misc.getDeviceType
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.setVisible
import com.lanbelix.presentation.misc.view.setVisibleWithFade
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.misc.view.pager.FragmentPageProvider
import com.lanbelix.presentation.misc.view.pager.FragmentsPagerAdapter
import com.lanbelix.presentation.modeldetails.aditionlinfo.AdditionalInfoFragment
import com.lanbelix.presentation.modeldetails.ui.BodiesPagerAdapter
import com.lanbelix.presentation.modeldetails.wheels.WheelsListFragment
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionParams
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class ModelDetailsFragment :
    Hilt_ModelDetailsFragment<FragmentModelDetailsBinding, ModelDetailsViewModel>() {

    override val viewModel: ModelDetailsViewModel by viewModels()

    /**
     * Lazy because requireContext() only works once the fragment is attached; it is first touched
     * in onViewCreated.
     */
    private val galleryAdapter by lazy { BodiesPagerAdapter(requireContext()) }

    /**
     * Page order is fixed: wheels list first, additional info second. The fragment itself is
     * passed so the adapter can check the device type when sizing pages.
     */
    private val pagerAdapter by lazy {
        WheelsAndInfoPagerAdapter(
            requireContext(),
            childFragmentManager,
            this,
            listOf(
                WheelsListFragment(),
                AdditionalInfoFragment()
            )
        )
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentModelDetailsBinding.inflate(inflater, container, false)

    /**
     * Posting to cvShimmer's message queue defers the gallery update rather than running it inside
     * the observer call.
     */
    private fun showBodies(bodies: List<Body>, modName: String?) {
        binding.cvShimmer.post {
            val gallery = bodies
            postShowBodies(modName, gallery)
        }
    }

    /**
     * Name and items are set before notifyDataSetChanged so the redraw sees both.
     */
    private fun postShowBodies(modName: String?, gallery: List<Body>) {
        galleryAdapter.makeName = modName
        galleryAdapter.items = gallery
        galleryAdapter.notifyDataSetChanged()

        binding.cvShimmer.setVisibleWithFade(false)
        // Dots appear only for two or more bodies: one body leaves them INVISIBLE, which keeps
        // their layout space.
        binding.tabDots.visibility = if (gallery.size > 1) View.VISIBLE else View.INVISIBLE

        // Toggling isSelected on and off, then selecting tab 0, puts the selection back on the
        // first dot after the items change.
        binding.tabDots.apply {
            isSelected = true
            isSelected = false
            getTabAt(0)?.select()
        }
    }

    /**
     * Only the true case does anything: it shows the button and sets its click action.
     */
    private fun showHomeButton(show: Boolean) {
        if (show) {
            binding.ivHome.show()
            binding.ivHome.setOnThrottledClickListener {
                // Both shared stores are cleared before leaving, so the screen reached by
                // navigation starts with no params or details.
                viewModel.state2.paramsStore.setValue(null)
                viewModel.state2.detailsStore.setValue(null)
                viewModel.router.backOrNavigate(R.id.tab_home, null)
            }
        }
    }

    /**
     * Four observers feed the views: loading state, home-button flag, details and favorite flag.
     */
    override fun bind(viewModel: ModelDetailsViewModel) {
        viewModel.loadingState.observeDefault(::setLoadingState)
        viewModel.dataLive.observeDefault(::showHomeButton)
        viewModel.modelDetails.observeDefault(::onSearchData)
        viewModel.favorite.observeDefault { selected ->
            binding.ivFavorites.isSelected = selected
        }
    }

    private fun onSearchData(data: ModelDetails) {
        // The title is make and model, then the year range, then generation and modification name,
        // separated by commas.
        val name = "${data.make.name} ${data.model.name} ${data.yearRange()}, ${data.generation.name}, ${data.name}"
        binding.tvTitle.text = name
        galleryAdapter.makeImageRes = MakeImageMapper.getMakeDrawable(data.make.slug)

        showBodies(data.generation.bodies, data.name)
    }

    /**
     * The retry icon is hidden for EMPTY, LOADING and LOADED. Any other state leaves it unchanged.
     */
    private fun setLoadingState(loadingState: LoadingState) {
        binding.ivRetry.apply {
            when(loadingState) {
                LoadingState.EMPTY -> hide()

                LoadingState.LOADING -> hide()

                LoadingState.LOADED -> hide()

                // The snackbar shows only when the context is an AppContainer. The icon changes
                // either way.
                LoadingState.LOADED_OFFLINE -> {
                    show()
                    setImageResource(R.drawable.ic_offline_24dp)
                    (context as? AppContainer)?.let { appContainer ->
                        appContainer.showSnack(appContainer.getString(R.string.you_are_offline))
                    }
                }

                // In the error state the same icon becomes a refresh button, and tapping it calls
                // reloadModelDetails.
                LoadingState.ERROR -> {
                    show()
                    setImageResource(R.drawable.ic_refresh_black_24dp)
                }

                else -> Unit
            }
        }

        // The progress bar is visible only while loading, whatever the icon does.
        binding.progress.setVisible(loadingState == LoadingState.LOADING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            pagerGallery.adapter = galleryAdapter
            tabDots.setupWithViewPager(pagerGallery)

            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            toolbar.setNavigationOnClickListener { onBackButtonPressed() }

            ivRetry.setOnThrottledClickListener {
                viewModel.reloadModelDetails()
            }

            // Nothing happens until details are loaded. If historyUid returns null, the safe-call
            // chain skips building and subscribing.
            ivFavorites.setOnClickListener {
                viewModel.modelDetails.value?.also { details ->
                    val uid = UidUtils.historyUid(
                            details.make.slug, details.model.slug,
                            details.generation.slug, details.slug
                    )
                    // The favorites completable runs on the computation scheduler and is handed to
                    // RxViewModel's helper to subscribe.
                    uid?.let(viewModel.favoritesUseCase::build)?.subscribeOn(Schedulers.computation())?.also { RxViewModel.subscribeFavoritesCompletable(viewModel, it) }
                }
            }

            ivSuggestEdit.setOnThrottledClickListener {
                val details = viewModel.modelDetails.value
                val screenName = viewModel.getScreenName()
                // With no loaded details, only the screen name and correction type are sent; the
                // other two fields are null.
                val params = if (details != null) SubmitCorrectionParams.create(screenName, details, CorrectionType.INCORRECT_INFO)
                else SubmitCorrectionParams(screenName, CorrectionType.INCORRECT_INFO, null, null)
                // Params go into the shared store before navigate, so they are already there when
                // the correction screen opens.
                viewModel.submitCorrectionState.store.setValue(params)
                viewModel.router.navigate(R.id.fragment_submit_correction)
            }

            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)

            // The extra bottom line under the tabs is shown only on non-phone devices.
            if (requireContext().getDeviceType() != DeviceType.PHONE)
                tabsBottomLine.show()
        }
    }


    /**
     * The device type is read through the outer fragment on every getPageWidth call, so it needs
     * the fragment attached. With two pages at 0.5 each, both fit on screen side by side.
     */
    private class WheelsAndInfoPagerAdapter(
        context: Context,
        fm: FragmentManager,
        private val fragment: ModelDetailsFragment,
        items: List<FragmentPageProvider<Fragment>>
    ) : FragmentsPagerAdapter(context, fm, items.toMutableList()) {
        // Pages take half the width on non-phone devices
        override fun getPageWidth(position: Int) =
            if (fragment.requireContext().getDeviceType() != DeviceType.PHONE) 0.5f else 1f
    }

}
