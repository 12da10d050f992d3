/*
 * Shows a bottom sheet where a chosen wheel is assigned to the OEM or the replacement side of a
 * comparison, and where that comparison is then started. Incoming wheels arrive through
 * wheelResultView. The two buttons write the wheel into the shared modelDetailState and push an
 * updated pair into pairResults. The compare button logs both sides and calls compareWheelsClick
 * when both wheels are present. The parameter cards instead go back with a pick request.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanbelix.FragmentObserver
import com.lanbelix.R
import com.lanbelix.databinding.FragmentCompareChooserBinding
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.getDimensionRounded
import com.lanbelix.presentation.misc.letIfAllNonNull2
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CompareChooserFragment2 : Hilt_CompareChooserFragment2<FragmentCompareChooserBinding, CompareChooserViewModel>() {

	private val viewModelLazy: Lazy<CompareChooserViewModel> = viewModels()
	override val viewModel: CompareChooserViewModel by viewModelLazy

	override fun bind(viewModel: CompareChooserViewModel) {
		viewModel.pairResultsView.observe(viewLifecycleOwner, FragmentObserver(this, 1))

		viewModel.wheelResultView.observeDefault(::onAddWheelCompare)
	}

	/**
	 * Hides the compare group and shows the add group with the wheel's text; each call rebinds
	 * both buttons so their listeners hold the latest wheel.
	 */
	private fun onAddWheelCompare(wheel: Wheel2) {
		binding.grCompare.hide()
		binding.grAdd.show()

		binding.tvParams.text = wheel.toString()

		binding.btnOem.setOnThrottledClickListener {
			viewModel.modelDetailState.selectedWheel = wheel
			// The pair is ordered (OEM, replacement): this button fills the first slot and keeps
			// the stored previousWheel as the second.
			viewModel.pairResults.value = wheel to viewModel.modelDetailState.previousWheel
		}

		binding.btnReplacement.setOnThrottledClickListener {
			viewModel.modelDetailState.previousWheel = wheel
			// Fills the second slot and keeps the stored selectedWheel as the OEM side.
			viewModel.pairResults.value = viewModel.modelDetailState.selectedWheel to wheel
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.btnCompare.setOnThrottledClickListener {
			// A missing wheel is logged as the text "null", so the event always carries both keys.
			Analytics.track(
				"${viewModel.screenTag}_compare_click", mapOf(
					"oem" to (viewModel.modelDetailState.selectedWheel?.describe()
						?: "null"),
					"replacement" to (viewModel.modelDetailState.previousWheel?.describe()
						?: "null")
				)
			)

			viewModel.letIfAllNonNull2(
				viewModel.modelDetailState.selectedWheel,
				viewModel.modelDetailState.previousWheel
			) { _, _ ->
				viewModel.compareWheelsClick()
			} ?: let {
				// This reached only when the helper yields null; it reports an error with both
				// current values and does not compare.
				Analytics.trackError("${viewModel.screenTag} compare",
					IllegalStateException(
						"Wtf, cannot compare as one wheel is null " +
								"${viewModel.modelDetailState.selectedWheel}, ${viewModel.modelDetailState.previousWheel}"
					),
					null
				)
			}
		}

		binding.cvOemParams.setOnThrottledClickListener {
			// Both cards use the same result key and differ only in the CompareResultType they
			// send back.
			viewModel.router.backWithResult("RC_COMPARE_CHOOSER", CompareResultType.PICK_OEM)
		}

		binding.cvReplacementParams.setOnThrottledClickListener {
			viewModel.router.backWithResult(
				"RC_COMPARE_CHOOSER",
				CompareResultType.PICK_REPLACEMENT
			)
		}
	}

	override fun onCreateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): FragmentCompareChooserBinding {
		return FragmentCompareChooserBinding.inflate(inflater, container, false)
	}

	/**
	 * Full and peek heights read one dimension, so the sheet peeks at the height it expands to.
	 */
	override fun defaultFullHeight() =
		getDimensionRounded(R.dimen.compare_chooser_bottom_sheet_height)

	override fun defaultPeekHeight() =
		getDimensionRounded(R.dimen.compare_chooser_bottom_sheet_height)
}
