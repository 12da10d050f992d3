/*
 * Screen that shows wheel parameters and lets the user pick plus or minus sizing. The MVP library
 * obtains the presenter through providePresenter, and the presenter pushes params and native ad
 * results back through showParams and onNativeAd. Click handlers write the chosen sizing type into
 * the presenter's shared state and then navigate through its router.
 */
package com.lanbelix.presentation.upsteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.databinding.FragmentUpstepsBinding
import com.lanbelix.domain.WheelParams
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.HintDialogFragment
import com.lanbelix.presentation.misc.FormatUtils
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpStepsFragment : Hilt_UpStepsFragment<FragmentUpstepsBinding, UpStepsMvpView, WheelParams, UpStepsPresenter>(),
    UpStepsMvpView {

    @InjectPresenter
    lateinit var presenter: UpStepsPresenter

    @ProvidePresenter
    fun providePresenter(): UpStepsPresenter {
        // Hands the MVP library the instance held by lazyPresenter rather than building a new one.
        return lazyPresenter.get()
    }

    override fun showParams(params: WheelParams) {
        binding.tvParams.text = FormatUtils.buildWheelParamsSpan(
            requireContext(),
            params
        )
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentUpstepsBinding {
        return FragmentUpstepsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener(ClickRouter(this, 17))
        // The hint card logs an analytics event, then opens the hint dialog with the up-steps icon
        // and the sizing description strings.
        binding.cvHint.setOnThrottledClickListener {
            Analytics.track("markets_selection_hint_activated")
            val args = HintDialogFragment.createArguments(
                R.drawable.ic_upsteps,
                R.string.up_steps_plus_minus_sizing,
                R.string.up_steps_description_full
            )
            presenter.router.navigate(R.id.action_to_hint, args)
        }
        binding.btnPlusSizing.setOnThrottledClickListener {
            // Both sizing buttons go to the same destination. Only the sizingType stored here
            // tells PLUS_SIZING from MINUS_SIZING, so it must be set before navigate is called.
            presenter.state.sizingType.setValue(UpStepsType.PLUS_SIZING)
            presenter.router.navigate(R.id.action_to_plus_minus_sizing)
        }
        binding.btnMinusSizing.setOnThrottledClickListener {
            presenter.state.sizingType.setValue(UpStepsType.MINUS_SIZING)
            presenter.router.navigate(R.id.action_to_plus_minus_sizing)
        }
    }

    override fun onNativeAd(adResult: BaseAdResult<*>) {
        // Draws the ad into the cvAd card and labels the placement "up_steps".
        renderTheAd(binding.cvAd, adResult, "up_steps")
    }

    companion object {
        /**
         * Static entry point that takes the fragment explicitly and asks its presenter to go back;
         * the View argument is not used.
         */
        @JvmStatic
        fun onBackClick(fragment: UpStepsFragment, v: View) {
            fragment.presenter.goBack()
        }
    }
}
