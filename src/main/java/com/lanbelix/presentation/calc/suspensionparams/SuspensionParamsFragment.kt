/*
 * Drives the suspension-parameters screen as a passive Moxy view, where clicks go out to
 * SuspensionParamsPresenter and values come back through the SuspensionParamsMvpView setters.
 * onViewCreated binds the shimmer placeholder, hides the ad container for pro users, sets up the
 * toolbar and then wires the click listeners. The presenter sends each clearance or scrub-radius
 * value as a MeasurementSelectionItem, and the matching text field shows its toString form. Native
 * ads arrive in onAd, which renders them into adContainer and then hides the shimmer.
 */
package com.lanbelix.presentation.calc.suspensionparams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.databinding.FragmentVehicleParamsBinding
import com.lanbelix.databinding.ShimmerAdNativeBannerBinding
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.calc.compare.WheelsCompareType
import com.lanbelix.presentation.common.MeasurementSelectionItem
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuspensionParamsFragment :
    Hilt_SuspensionParamsFragment<FragmentVehicleParamsBinding, SuspensionParamsMvpView, SuspensionParamsPresenter>(),
    SuspensionParamsMvpView {

    @InjectPresenter
    lateinit var presenter: SuspensionParamsPresenter

    private lateinit var shimmerBinding: ShimmerAdNativeBannerBinding

    @Inject
    lateinit var state: AppState

    @ProvidePresenter
    fun providePresenter(): SuspensionParamsPresenter {
        // Moxy calls this to get the presenter, and it returns the instance held by lazyPresenter.
        return lazyPresenter.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before any onAd call, because that callback hides shimmerBinding.root and
        // an unset lateinit would throw.
        shimmerBinding = ShimmerAdNativeBannerBinding.bind(
            binding.root.findViewById(R.id.shimmerBanner)
        )
        checkPremium()
        setupToolbar()
        setupClickListeners()
    }

    private fun checkPremium() {
        // Pro users get only the ad container hidden, and nothing else on the screen changes here.
        if (state.isPro) {
            binding.adContainer.hide()
        }
    }

    /**
     * Each row click starts the presenter's flow for that value, and each hint icon passes its
     * matching WheelsCompareType to showHintDialog.
     */
    private fun setupClickListeners() = binding.run {
        fenderClearanceClick.setOnThrottledClickListener {
            presenter.onFenderClearanceClick()
        }

        ivHintFender.setOnThrottledClickListener {
            presenter.showHintDialog(WheelsCompareType.FENDERS)
        }

        wheelWellsClearanceClick.setOnThrottledClickListener {
            presenter.onWheelWellClick()
        }

        ivHintWheelWell.setOnThrottledClickListener {
            presenter.showHintDialog(WheelsCompareType.WHEEL_WELLS)
        }

        suspensionClearanceClick.setOnThrottledClickListener {
            presenter.onSuspensionClearance()
        }

        ivHintSuspension.setOnThrottledClickListener {
            presenter.showHintDialog(WheelsCompareType.SUSPENSION)
        }

        scrubRadiusClick.setOnThrottledClickListener {
            presenter.onScrubRadiusClick()
        }

        ivHintScrubRadius.setOnThrottledClickListener {
            presenter.showHintDialog(WheelsCompareType.SCRUB_RADIUS)
        }

        btnDone.setOnThrottledClickListener {
            presenter.onDoneClick()
        }
    }

    private fun setupToolbar() = binding.run {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        // The back arrow's clicks go through ClickRouter with this fragment.
        toolbar.setNavigationOnClickListener(ClickRouter(this@SuspensionParamsFragment, 13))
    }


    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentVehicleParamsBinding {
        // The last argument is false because the fragment framework attaches the returned root
        // view itself.
        return FragmentVehicleParamsBinding.inflate(inflater, container, false)
    }

    override fun setFenderClearance(clearance: MeasurementSelectionItem) {
        binding.etFenderClearance.setText(clearance.toString())
    }

    override fun setWheelWellsClearance(clearance: MeasurementSelectionItem) {
        binding.etWheelWellsClearance.setText(clearance.toString())
    }

    override fun setSuspensionClearance(clearance: MeasurementSelectionItem) {
        binding.etSuspensionClearance.setText(clearance.toString())
    }

    override fun setScrubRadius(scrubRadius: MeasurementSelectionItem) {
        binding.etScrubRadius.setText(scrubRadius.toString())
    }

    override fun onAd(adResult: BaseAdResult<*>) {
        // "suspension_params" is the placement name given to renderTheAd, and the trailing lambda
        // hides the shimmer placeholder.
        renderTheAd(binding.adContainer, adResult, "suspension_params") {
            shimmerBinding.root.hide()
        }
    }

    companion object {
        @JvmStatic
        fun onToolbarNavigationClick(fragment: SuspensionParamsFragment, v: View) {
            fragment.presenter.goBack()
        }
    }
}
