/*
 * A dialog that can't be cancelled asks the user to rate the app. Rate opens a chooser for the
 * store's market link, and cancel runs the back-button path. Each path tracks an analytics event
 * and dismisses the dialog. Once the view is posted, an entry animation fades in the header
 * background and zooms, fades and slides up the smile image.
 */
package com.lanbelix.presentation.profile.rateus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import com.transitionseverywhere.Fade
import com.transitionseverywhere.SidePropagation
import com.transitionseverywhere.Slide
import com.transitionseverywhere.Transition
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet
import com.transitionseverywhere.extra.Scale
import com.lanbelix.databinding.DialogRateUsBinding
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.BaseDialogFragment
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.navigation.BackButtonListener

class RateUsDialogFragment : BaseDialogFragment<DialogRateUsBinding>(), BackButtonListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnRate.setOnThrottledClickListener { openPlayStore() }
            btnCancel.setOnThrottledClickListener { onBackButtonPressed() }
        }
    }

    private fun openPlayStore() {
        // With no context, such as after detaching, nothing is tracked or opened and the dialog
        // stays up.
        context?.let { ctx ->
            Analytics.track("rate_us_open_google_play")
            val googlePlayLink = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${ctx.packageName}"))
            ctx.startActivity(Intent.createChooser(googlePlayLink, ""))
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Posting defers the animation until ivSmile is attached and laid out, so the transition
        // captures states from a measured hierarchy.
        binding.ivSmile.post {
            playEntryAnimation()
        }
    }

    override fun onBackButtonPressed(): Boolean {
        Analytics.track("rate_us_dismissed")
        dismiss()
        // Returning true reports the back press as consumed.
        return true
    }

    private fun playEntryAnimation() {
        val transitionSet = TransitionSet()
        // Every child inherits these values, so the animation starts after 250 ms and ends at
        // about 1450 ms.
        transitionSet.setStartDelay(250)
        transitionSet.setDuration(1200)

        val headerBgFadeIn: Transition = Fade()
        headerBgFadeIn.addTarget(binding.vHeaderBg)
        transitionSet.addTransition(headerBgFadeIn)

        val smileZoomIn = Scale()
        // A zero disappeared scale makes the smile grow from nothing instead of from a partial
        // size.
        smileZoomIn.setDisappearedScale(0f)
        smileZoomIn.addTarget(binding.ivSmile)
        transitionSet.addTransition(smileZoomIn)

        val smileFadeIn = Fade()
        smileFadeIn.addTarget(binding.ivSmile)
        transitionSet.addTransition(smileFadeIn)

        val smileSlideIn = Slide()
        smileSlideIn.slideEdge = Gravity.BOTTOM
        // Bottom-side propagation staggers each target's start by its distance from the bottom
        // edge.
        smileSlideIn.propagation = SidePropagation().apply { setSide(Gravity.BOTTOM) }

        smileSlideIn.addTarget(binding.ivSmile)
        transitionSet.addTransition(smileSlideIn)

        transitionSet.setInterpolator(OvershootInterpolator())

        // This must run before the show() calls: it records the current state, and the visibility
        // changes made next are what the set animates.
        TransitionManager.beginDelayedTransition((binding.ivSmile.parent as ViewGroup), transitionSet)

        binding.ivSmile.show()
        binding.vHeaderBg.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps and the system back key won't close it; only the dismiss calls in
        // openPlayStore and onBackButtonPressed do.
        isCancelable = false
        // onCreate also runs when the fragment is recreated, so this event can be tracked again
        // for the same dialog.
        Analytics.track("rate_us_activated")
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogRateUsBinding = DialogRateUsBinding.inflate(inflater, container, false)
}
