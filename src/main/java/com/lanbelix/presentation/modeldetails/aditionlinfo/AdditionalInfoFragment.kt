/*
 * Fills the "additional data" tab of a model-details pager with the current model's generation,
 * regions, trim levels, engine and wheel data, and links it to the correction and region screens.
 * bind() wires the click handlers and starts observing the view model, and each emitted details
 * value is passed to onDetails(). Optional rows appear only when their data exists. The ad card is
 * either hidden outright for pro users or rendered from the view model's ad result.
 */
package com.lanbelix.presentation.modeldetails.aditionlinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lanbelix.R
import com.lanbelix.data.local.CorrectionType
import com.lanbelix.databinding.FragmentAdditionalInfo2Binding
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.misc.FormatUtils
import com.lanbelix.presentation.misc.LocalizationMapper
import com.lanbelix.presentation.misc.letIfAllNonNull2
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.misc.view.pager.FragmentPageProvider
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalInfoFragment : Hilt_AdditionalInfoFragment<FragmentAdditionalInfo2Binding, AdditionalInfoViewModel>(),
    FragmentPageProvider<AdditionalInfoFragment> {

    override val viewModel: AdditionalInfoViewModel by viewModels()

    /**
     * The fragment supplies itself as the pager page, and titleRes gives the tab title.
     */
    override val page: AdditionalInfoFragment
        get() = this

    override val titleRes: Int
        get() = R.string.tab_additional_data

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentAdditionalInfo2Binding {
        return FragmentAdditionalInfo2Binding.inflate(inflater, container, false)
    }

    override fun bind(viewModel: AdditionalInfoViewModel) {
        binding.cvSubmitCorrection.setOnThrottledClickListener {
            // The event name is the screen key plus a suffix, and the data is the current value's
            // toString(), which is "null" when no details have loaded yet.
            Analytics.track(viewModel.screenKey + "_submit_correction",
                mapOf("data" to viewModel.modelDetails.value.toString()))

            // Without loaded details, the params carry only the screen key and leave the other
            // three fields null.
            val paramsState = viewModel.modelDetails.value?.let {
                SubmitCorrectionParams.create(viewModel.screenKey, it, CorrectionType.INCORRECT_INFO)
            } ?: SubmitCorrectionParams(viewModel.screenKey, null, null, null)
            // The params are written to the shared store before navigation is requested, so the
            // value is already set when the correction screen is opened.
            viewModel.submitCorrectionState.store.setValue(paramsState)

            viewModel.router.navigate(R.id.fragment_submit_correction)
        }
        binding.ivRegionSettings.setOnThrottledClickListener {
            viewModel.router.navigate(R.id.fragment_regions)
        }
        viewModel.modelDetails.observeDefault(::onDetails)
        // Pro users never subscribe to adResult, so no ad is rendered for them.
        if (viewModel.state.isPro) {
            binding.cvAd.isVisible = false
        } else {
            viewModel.adResult.observeDefault { renderTheAd(binding.cvAd, it, viewModel.screenKey) }
        }
    }

    private fun onDetails(details: ModelDetails) {
        binding.tvGeneration.text = "${details.generation.name} ${details.yearRange()}"
        ChipFactory.addRegionChips(binding.chipsRegions, details.regions)
        val trimLevels = details.trimLevels.takeIf { it.isNotEmpty() }
        if (trimLevels != null) {
            binding.tvOptions.text = trimLevels.joinToString()
            binding.grOptions.show()
        }

        val engineData = mutableListOf<String>()
        // The three power strings are joined with " | " when power is present. When power is null
        // the list stays empty and the row shows the not-available text.
        details.engine.let { engine ->
            engine.power?.let { power ->
                engineData.add(getString(R.string.format_power_hp, power.hp.toString()))
                engineData.add(getString(R.string.format_power_kw, FormatUtils.formatToDecimalOrInt(power.kw)))
                engineData.add(getString(R.string.format_power_ps, power.ps.toString()))
            }
        }
        if (engineData.isNotEmpty()) {
            binding.tvPower.text = engineData.joinToString(" | ")
        } else {
            binding.tvPower.setText(R.string.not_available)
        }

        details.technical.also { technical ->
            technical.wheelTighteningTorque?.let { binding.tvTorque.text = formatTorque(it); binding.grTorque.show() }
        }

        val engine = details.engine
        // The engine row reads "type, fuel". The run branch hides both its label and its value
        // when the helper returns null.
        letIfAllNonNull2(engine.type, engine.fuel) { type, fuel ->
            // Fall back to the raw fuel value when there is no localized string for it
            val fuelName = LocalizationMapper.getFuelTypeResId(fuel)?.let { getString(it) } ?: fuel
            binding.tvEngine.text = "$type, $fuelName"
        } ?: run {
            binding.tvEngineLabel.hide()
            binding.tvEngine.hide()
        }

        details.technical.also { technical ->
            technical.centreBore.takeIf { it.isNotBlank() }?.let { centreBore ->
                binding.tvCenterBore.text = getString(R.string.format_mm, centreBore)
                technical.rearAxisCentreBore?.let {
                    binding.grCbRear.show()
                    binding.tvCbRear.text = getString(R.string.format_mm, FormatUtils.formatToDecimalOrInt(it.toDouble()))
                } ?: run { binding.grCbRear.hide() }
            } ?: run { binding.tvCenterBore.setText(R.string.not_available) }

            val fasteners = technical.wheelFasteners
            // When there is no fastener type, the not-available text is set and then the row and
            // its label are hidden.
            fasteners.type?.let { binding.tvFasteners.text = it } ?: run {
                binding.tvFasteners.setText(R.string.not_available)
                binding.tvFastenersLabel.hide()
                binding.tvFasteners.hide()
            }
            fasteners.threadSize?.let { binding.tvThread.text = it } ?: run {
                binding.tvThread.setText(R.string.not_available)
                binding.tvThreadSizeLabel.hide()
                binding.tvThread.hide()
            }

            letIfAllNonNull2(technical.pcd, technical.studHoles) { pcd, studHoles ->
                binding.tvPcd.text = formatPcd(pcd, studHoles)
                // Rear PCD is checked only inside the front branch, so the rear row is shown only
                // when both the front and rear pairs are complete.
                letIfAllNonNull2(technical.rearAxisPcd, technical.rearAxisStudHoles) { pcd, studHoles ->
                    binding.grPcdRear.show()
                    binding.tvPcdRear.text = formatPcd(pcd, studHoles)
                } ?: run {
                    binding.grPcdRear.hide()
                }
            } ?: run {
                binding.tvPcd.text = getString(R.string.not_available)
            }
        }
    }

    // Appends the ft-lb value when the torque text is a plain "<number> Nm" value
    private fun formatTorque(torqueString: String): String {
        // For "100 Nm", 100 × 0.73756 = 73.756, giving "100 Nm | <formatted 73.756> ft-lb". Text
        // with another suffix fails to parse and is returned unchanged.
        val torque = torqueString.removeSuffix(" Nm").toDoubleOrNull()
        return if (torque != null) {
            "$torqueString | ${FormatUtils.formatToDecimalOrInt(torque * 0.73756)} ft-lb"
        } else {
            torqueString
        }
    }

    /**
     * With 5 stud holes and a pcd of 114.3, 114.3 / 25.4 = 4.5, giving "5 x 114.3 | 5 x 4.5\"".
     * The exact digits depend on FormatUtils.
     */
    fun formatPcd(pcd: Double, studHoles: Int): String {
        val pcdMm = studHoles.toString() + " x " + FormatUtils.formatToDecimalOrInt(pcd)
        val pcdInches = studHoles.toString() + " x " + FormatUtils.formatToDecimalOrInt(pcd / 25.4) + "\""
        return "$pcdMm | $pcdInches"
    }

    companion object
}
