/*
 * Shows a bottom sheet that compares the initial wheel's parameters with a replacement's, each
 * formatted by FormatUtils into a text span. The MVP library gets its presenter through
 * providePresenter, which returns the injected lazyPresenter. Once attached, the presenter calls
 * showWheels to fill both text views. Taps on the compare button go to onCompareClick.
 */
package com.lanbelix.presentation.upsteps.compare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentWheelsCompareBinding
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.misc.FormatUtils
import com.lanbelix.presentation.misc.getDimensionRounded
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WheelsCompareFragment :
    Hilt_WheelsCompareFragment<FragmentWheelsCompareBinding, WheelsCompareMvpView, WheelsComparePresenter>(),
    WheelsCompareMvpView {

    @InjectPresenter
    lateinit var presenter: WheelsComparePresenter

    /**
     * The peek height and the full height both read the same dimension resource.
     */
    override fun defaultPeekHeight() = getDimensionRounded(R.dimen.compare_chooser_bottom_sheet_height)

    override fun defaultFullHeight() = getDimensionRounded(R.dimen.compare_chooser_bottom_sheet_height)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCompare.setOnThrottledClickListener {
            presenter.onCompareClick()
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentWheelsCompareBinding.inflate(inflater, container, false)

    @ProvidePresenter
    fun providePresenter(): WheelsComparePresenter = lazyPresenter.get()

    override fun showWheels(initial: WheelParams, replacement: WheelParams) {
        binding.tvOemParams.text = FormatUtils.buildWheelParamsSpan(requireContext(), initial)
        binding.tvReplacementParams.text = FormatUtils.buildWheelParamsSpan(requireContext(), replacement)
    }
}
