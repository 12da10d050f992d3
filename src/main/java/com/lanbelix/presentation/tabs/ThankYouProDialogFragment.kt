/*
 * A dialog that plays one animation, picked at random from a fixed list of raw resources, and logs
 * an analytics event when it is created and another when it is closed. The OK button and the back
 * button both go through onBackButtonPressed, which logs the dismissal and then dismisses the
 * dialog.
 */
package com.lanbelix.presentation.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanbelix.R
import com.lanbelix.databinding.DialogThankYouProBinding
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.BaseBindingDialogFragment
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener

class ThankYouProDialogFragment : BaseBindingDialogFragment<DialogThankYouProBinding>() {

    /**
     * These are raw animation resources passed to animView.setAnimation; adding one here makes it
     * a candidate for the random pick.
     */
    private val animations = listOf(
        R.raw.lt_congrats_fireworks,
        R.raw.lt_congrats_man_scooter,
        R.raw.lt_congrats_motobike,
        R.raw.lt_congrats_reward_badge,
        R.raw.lt_congrats_rocket,
        R.raw.lt_congrats_roger,
        R.raw.lt_congrats_target,
        R.raw.lt_congrats_travel
    )

    override fun onBackButtonPressed(): Boolean {
        Analytics.track("thank_you_pro_dismissed")
        dismiss()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is logged in onCreate, so it fires again if the fragment is recreated, for example
        // after rotation.
        Analytics.track("thank_you_pro_activated")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // random() picks again each time the view is created, so a recreated view may show a
            // different animation.
            animView.setAnimation(animations.random())
            // The tap reuses the back-press path, so both ways of closing log the same dismissal
            // event.
            btnOk.setOnThrottledClickListener { onBackButtonPressed() }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogThankYouProBinding {
        return DialogThankYouProBinding.inflate(inflater, container, false)
    }
}
