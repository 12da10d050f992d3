/*
 * Bottom sheet for choosing two wheels to compare, driven by ComparePresenter through the
 * CompareChooserView callbacks. It toggles between an add group that offers one wheel as OEM or
 * replacement and a compare group that shows both choices. Tapping either choice card asks the
 * router for a result under one request code, told apart by PickTarget.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare

import android.os.Bundle
import android.view.View
import com.lanbelix.BaseBottomSheetFragment
import com.lanbelix.CompareChooserView
import com.lanbelix.ComparePresenter
import com.lanbelix.PickTarget
import com.lanbelix.R
import com.lanbelix.WheelInfo
import com.lanbelix.dimen
import com.lanbelix.onClick
import com.lanbelix.presentation.container.AppContainer
import com.lanbelix.setGone
import com.lanbelix.setVisible
import kotlinx.android.synthetic.main.fragment_compare_chooser.*

class CompareChooserFragment : BaseBottomSheetFragment(), CompareChooserView {

    // Must be assigned before any callback or click reaches it, or access throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: ComparePresenter

    override fun getLayoutId(): Int = R.layout.fragment_compare_chooser

    // Both heights read the same dimension, so collapsed and expanded sizes match.
    override fun getCollapsedHeight(): Int = dimen(R.dimen.compare_chooser_bottom_sheet_height)

    override fun getExpandedHeight(): Int = dimen(R.dimen.compare_chooser_bottom_sheet_height)

    override fun showError() {
        (activity as? AppContainer)?.showErrorMessage(getString(R.string.error_unsupported_wheel_params))
    }

    override fun showParams(oem: WheelInfo.Wheels.Wheel?, replacement: WheelInfo.Wheels.Wheel?) {
        grAdd.setGone()
        grCompare.setVisible()

        // A null wheel clears its text.
        tvOemParams.text = oem?.toString()
        tvReplacementParams.text = replacement?.toString()

        // For example, OEM set and replacement null leaves Compare disabled.
        btnCompare.isEnabled = oem != null && replacement != null
    }

    override fun showSelectedWheel(wheel: WheelInfo.Wheels.Wheel) {
        grCompare.setGone()
        grAdd.setVisible()

        tvParams.text = wheel.toString()

        // These listeners capture the wheel from this call, so each showSelectedWheel call sets
        // them again.
        btnOem.onClick { presenter.onOemSelected(wheel) }

        btnReplacement.onClick {
            presenter.onReplacementSelected(wheel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnCompare.onClick {
            presenter.onCompareClick()
        }

        cvOemParams.onClick {
            // Both cards share this request code; only the PickTarget says which slot to fill.
            presenter.router.navigateForResult("RC_COMPARE_CHOOSER", PickTarget.PICK_OEM)
        }

        cvReplacementParams.onClick {
            presenter.router.navigateForResult("RC_COMPARE_CHOOSER", PickTarget.PICK_REPLACEMENT)
        }
    }
}
