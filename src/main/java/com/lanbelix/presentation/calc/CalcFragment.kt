/*
 * Shows the wheel calculator screen, with an OEM and a replacement wheel card, a list comparing
 * the two and up to three ad slots. User taps go to CalcPresenter, and the presenter draws results
 * back through the CalcMvpView callbacks below. Two controls change the comparison type: the chip
 * group and the switch button. onCompareWheels keeps both of them matched to the type the
 * presenter reports. Ad cards are hidden at view creation when AppState reports a pro user.
 */
package com.lanbelix.presentation.calc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.chip.Chip
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.databinding.FragmentCalcBinding
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.calc.compare.CompareResultsType
import com.lanbelix.presentation.calc.compare.WheelsCompareItem
import com.lanbelix.presentation.calc.compare.WheelsCompareType
import com.lanbelix.presentation.calc.compare.adapter.WheelsCompareAdapter
import com.lanbelix.presentation.calc.compare.adapter.WheelsCompareClickListener
import com.lanbelix.presentation.calc.entity.WheelSuspensionParams
import com.lanbelix.presentation.calc.view.model.OemWheel
import com.lanbelix.presentation.calc.view.model.ReplacementWheel
import com.lanbelix.presentation.misc.view.doubleTap
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.pager.FragmentPageProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CalcFragment : Hilt_CalcFragment<FragmentCalcBinding, CalcMvpView, CalcPresenter>(), CalcMvpView,
    FragmentPageProvider<CalcFragment>, WheelsCompareClickListener {

    @InjectPresenter
    lateinit var presenter: CalcPresenter

    @Inject
    lateinit var state: AppState

    override val titleRes: Int get() = -1
    override val page: CalcFragment get() = this


    /**
     * Created lazily because requireContext only works once the fragment is attached; the first
     * access is in onViewCreated.
     */
    private val compareAdapter by lazy {
        WheelsCompareAdapter(
            context = requireContext(),
            listener = this@CalcFragment,
        )
    }


    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentCalcBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run after super.onViewCreated because it reads binding. It only hides the
        // cards; the onXxxAd callbacks can still render into them.
        checkPremium()

        // Tapping the whole card and double-tapping the calculator view both start the same
        // presenter action, for each wheel.
        binding.clOemWheel.setOnThrottledClickListener { presenter.onAddOemWheelClick() }
        binding.calcOem.doubleTap { presenter.onAddOemWheelClick() }
        binding.clReplacement.setOnThrottledClickListener { presenter.onAddReplacementWheelClick() }
        binding.calcReplacement.doubleTap { presenter.onAddReplacementWheelClick() }
        binding.btnUpSteps.setOnThrottledClickListener { presenter.onUpStepsClick() }
        binding.rvCompare.adapter = compareAdapter
        binding.rvCompare.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCompare.setHasFixedSize(true)
        binding.btnSwitchCompare.setOnThrottledClickListener {
            presenter.onSwitchResultTypeClick()
            // After the type switches, the view scrolls back to the chip row so the new results
            // start in view.
            binding.scroller.scrollTo(0, binding.chips.top)
        }
        setupCompareChips()
    }

    private fun checkPremium() {
        if (state.isPro) {
            binding.cvOemAd.hide()
            binding.cvReplacementAd.hide()
            binding.cvBottomBannerAd.hide()
        }
    }

    /**
     * Both calculators always get the same system, so the two sides are shown in the same units.
     */
    override fun setMeasurementSystem(measurementSystem: MeasurementSystem) {
        binding.calcOem.measurementSystem = measurementSystem
        binding.calcReplacement.measurementSystem = measurementSystem
    }

    override fun scrollToTop() {
        binding.scroller.scrollTo(0, 0)
    }

    override fun onWheels(oem: OemWheel, replacement: ReplacementWheel) {
        // Only the OEM calculator gets the true flag and a completion callback, and its shimmer
        // placeholder is hidden from there.
        binding.calcOem.setWheels(oem, replacement, true) {
            binding.shimmerCalcOem.hide()
        }
        binding.calcReplacement.setWheels(oem, replacement, false)
    }

    override fun onParams(params: WheelSuspensionParams) {
        binding.tvParams.text = params.oemParams.toString()
        binding.tvParamsReplacement.text = params.replacementParams.toString()
    }

    private fun setupCompareChips() {
        // Clearing first keeps a repeated call from adding a second set of chips.
        binding.chips.removeAllViewsInLayout()
        CompareResultsType.values().forEachIndexed { index, chipType ->
            val chip = View.inflate(
                  binding.chips.context,
                  R.layout.chip_search_type,
                  null,
            ) as Chip
            chip.text = getString(chipType.titleRes)
            // chip.id is read when the click happens, after the assignment below, so it is already
            // titleRes by then.
            chip.setOnThrottledClickListener {
                presenter.onSwitchResultTypeClick(chipType)
                binding.chips.check(chip.id)
            }
            // The first enum value starts checked until the presenter reports a type through
            // onCompareWheels.
            if (index == 0) {
                chip.isChecked = true
            }
            // Using the string resource as the view id lets onCompareWheels check a chip straight
            // from type.titleRes. This relies on every CompareResultsType having a distinct
            // titleRes.
            chip.id = chipType.titleRes
            binding.chips.addView(chip)
        }
    }


    override fun onCompareWheels(items: List<WheelsCompareItem>, type: CompareResultsType) {
        compareAdapter.setItems(items, true)
        // The button is labelled with the type it would switch to, not the one on screen.
        binding.btnSwitchCompare.setText(type.opposite().titleRes)
        binding.chips.check(type.titleRes)
    }

    override fun onHintClicked(type: WheelsCompareType) {
        presenter.onCompareDescriptionClicked(type)
    }

    override fun onBannerAd(adResult: BaseAdResult<*>) {
        // Each slot passes its own container plus a short tag that tells the three placements
        // apart.
        renderTheAd(binding.cvBottomBannerAd, adResult, "banner")
    }

    override fun onOemWheelAd(adResult: BaseAdResult<*>) {
        renderTheAd(binding.cvOemAd, adResult, "oem")
    }

    override fun onReplacementWheelAd(adResult: BaseAdResult<*>) {
        renderTheAd(binding.cvReplacementAd, adResult, "replacement")
    }

    /**
     * The binder's providePresenter calls this method, so the presenter instance comes from
     * lazyPresenter.
     */
    @ProvidePresenter
    fun providePresenter(): CalcPresenter = lazyPresenter.get()

}
