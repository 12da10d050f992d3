/*
 * Displays wheel and tire parameters and lets the user pick them. Each field tap goes to
 * WheelParamsPresenter, and values come back through the WheelParamsMvpView setters. Click
 * listeners are wired in onViewCreated. The presenter then pushes the search type, single values
 * or a whole WheelParams object, which setParams spreads over the same setters. AppState decides
 * whether the native ad container stays visible, and onAd renders a loaded ad and then hides its
 * shimmer placeholder.
 */
package com.lanbelix.presentation.calc.wheelparams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.databinding.FragmentWheelParamsBinding
import com.lanbelix.databinding.ShimmerAdNativeBannerBinding
import com.lanbelix.domain.HFWheelParams
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.TireSearchType
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.common.FormattedDoubleItem
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WheelParamsFragment : Hilt_WheelParamsFragment<FragmentWheelParamsBinding,
        WheelParamsMvpView,
        WheelParamsData,
        WheelParamsPresenter>(),
    WheelParamsMvpView {

    /**
     * Assigned by the MVP library through WheelParamsFragment$$PresentersBinder, which casts the
     * created presenter into this field; the binder registers it as a LOCAL presenter.
     */
    @InjectPresenter
    lateinit var presenter: WheelParamsPresenter

    @Inject
    lateinit var state: AppState

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentWheelParamsBinding {
        return FragmentWheelParamsBinding.inflate(inflater, container, false)
    }

    /**
     * Bound in onViewCreated from the shimmerBanner view inside this layout; onAd must not run
     * before that, or reading this lateinit field throws.
     */
    private lateinit var shimmerBinding: ShimmerAdNativeBannerBinding

    private fun checkPremium() {
        // Pro users never see the ad container; for other users the container keeps whatever
        // visibility the layout gives it.
        if (state.isPro) binding.adContainer.hide()
    }
    override fun onAd(adResult: BaseAdResult<*>) {
        // The loading shimmer is hidden once the ad has been rendered
        renderTheAd(binding.adContainer, adResult, "wheel_params") {
            shimmerBinding.root.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind wraps the shimmer view already placed in this layout instead of inflating a new
        // one.
        shimmerBinding = ShimmerAdNativeBannerBinding.bind(binding.root.findViewById(R.id.shimmerBanner))
        // Runs only after super.onViewCreated and the binding exist, since it reads
        // binding.adContainer.
        checkPremium()
        // Each tap only notifies the presenter; the displayed values change later, when the
        // presenter calls the setters below.
        binding.tireTypeClick.setOnThrottledClickListener {
            presenter.requestTireSearchTypes()
        }
        binding.sectionWidthClick.setOnThrottledClickListener {
            presenter.onSectionWidth()
        }
        binding.aspectRatioClick.setOnThrottledClickListener {
            presenter.onAspectRatioClick()
        }
        binding.tireWidthClick.setOnThrottledClickListener {
            presenter.onTireWidthClick()
        }
        binding.tireDiameterClick.setOnThrottledClickListener {
            presenter.onTireDiameterClick()
        }
        binding.rimDiameterClick.setOnThrottledClickListener {
            presenter.onRimDiameterClick()
        }
        binding.rimWidthClick.setOnThrottledClickListener {
            presenter.onRimWidthClick()
        }
        binding.offsetClick.setOnThrottledClickListener {
            presenter.onOffsetClick()
        }
        binding.suspensionParamsClick.setOnThrottledClickListener {
            presenter.requestVehicleHeightAndKFactor()
        }
        binding.btnDone.setOnThrottledClickListener {
            presenter.onDoneClick()
        }

    }

    @ProvidePresenter
    fun providePresenter(): WheelParamsPresenter = lazyPresenter.get()

    override fun selectTireSearchType(searchType: TireSearchType) {
        binding.etTireType.setText(getString(searchType.titleRes))
        // Only ISO_METRIC counts as metric: it shows the metric group and hides the HF group, and
        // every other search type does the reverse.
        val isMetric = searchType == TireSearchType.ISO_METRIC

        binding.clTireMetric.setVisible(isMetric)
        binding.clTireHf.setVisible(!isMetric)
    }

    override fun setSectionWidth(sectionWidth: FormattedDoubleItem) {
        binding.etSectionWidth.setText(sectionWidth.toString())
    }

    override fun setAspectRatio(aspectRatio: FormattedDoubleItem) {
        binding.etAspectRatio.setText(aspectRatio.toString())
    }

    override fun setTireWidth(tireWidth: FormattedDoubleItem) {
        binding.etTireWidth.setText(tireWidth.toString())
    }

    override fun setTireHeight(tireDiameter: FormattedDoubleItem) {
        binding.etTireDiameter.setText(tireDiameter.toString())
    }

    override fun setRimDiameter(rimDiameter: FormattedDoubleItem) {
        binding.etRimDiameter.setText(rimDiameter.toString())
    }

    override fun setRimWidth(rimWidth: FormattedDoubleItem) {
        binding.etRimWidth.setText(rimWidth.toString())
    }

    override fun setOffset(offset: FormattedDoubleItem) {
        binding.etOffset.setText(offset.toString())
    }


    /**
     * Fills the fields for the given subtype. A MetricWheelParams writes section width and aspect
     * ratio, and an HFWheelParams writes tire height and width. Any other subtype writes neither
     * pair and leaves those fields as they were. The search type and the last three fields are set
     * in every case.
     */
    override fun setParams(params: WheelParams) {
        when (params) {
            is MetricWheelParams -> {
                setSectionWidth(FormattedDoubleItem(params.tireWidth))
                setAspectRatio(FormattedDoubleItem(params.aspectRatio))
            }
            is HFWheelParams -> {
                setTireHeight(FormattedDoubleItem(params.tireHeight))
                setTireWidth(FormattedDoubleItem(params.tireWidth))
            }
        }
        // Also switches which tire group is visible, based on params.searchType rather than on the
        // subtype matched above.
        selectTireSearchType(params.searchType)

        setRimDiameter(FormattedDoubleItem(params.fenderClearanceRaw))
        setRimWidth(FormattedDoubleItem(params.wheelWellsClearanceRaw))
        setOffset(FormattedDoubleItem(params.suspensionClearanceRaw))
    }

    /**
     * The toolbar title and the suspension group both follow isOem. For example, isOem = false
     * gives the replacement title and hides the suspension parameters group.
     */
    override fun setupOemOrReplacement(isOem: Boolean) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener(ClickRouter(this, 21))
        binding.toolbar.setTitle(
            getString(
                if (isOem)
                    R.string.wheel_params_oem_title
                else
                    R.string.wheel_params_replacement_title
            )
        )

        binding.grSuspensionParams.setVisible(isOem)
    }

    companion object {
        @JvmStatic
        fun onNavigationClick(fragment: WheelParamsFragment, v: View) {
            fragment.presenter.goBack()
        }
    }
}
