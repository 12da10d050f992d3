/*
 * Shows the limited-offer screen and passes its two button taps to the presenter: subscribing
 * hands over the host activity to start a purchase, and "got it" asks for the offer to be saved as
 * dismissed. The presenter comes from an injected source and reports a failed purchase back
 * through showTryProLater, which shows a short snackbar.
 */
package com.lanbelix.presentation.limitedoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.snackbar.Snackbar
import com.lanbelix.R
import com.lanbelix.databinding.FragmentLimitedOfferBinding
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LimitedOfferFragment :
    Hilt_LimitedOfferFragment<FragmentLimitedOfferBinding, LimitedOfferMvpView, LimitedOfferPresenter>(),
    LimitedOfferMvpView {

    @InjectPresenter
    lateinit var presenter: LimitedOfferPresenter

    /**
     * Both heights come from defaultPeekHeight, so they cannot differ.
     */
    override fun defaultFullHeight() = defaultPeekHeight()

    /**
     * Moxy uses this instead of building the presenter itself, so the injected instance with its
     * repositories and router is bound here.
     */
    @ProvidePresenter
    fun providePresenter(): LimitedOfferPresenter {
        return lazyPresenter.get()
    }

    override fun showTryProLater() {
        val text = getString(R.string.error_subscription_purchase)
        // Anchoring to the dialog's decor view makes the snackbar appear over the dialog; if the
        // dialog or its window is null, nothing is shown.
        dialog?.window?.decorView?.let { rootView ->
            Snackbar.make(rootView, text, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSubscribe.setOnThrottledClickListener {
            // The purchase flow needs an activity, and requireActivity throws if the fragment is
            // detached.
            presenter.onSubscribeToPro(requireActivity())
        }

        binding.btnGotIt.setOnThrottledClickListener {
            presenter.saveOfferDismissed()
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentLimitedOfferBinding {
        // False because the fragment attaches the returned view itself.
        return FragmentLimitedOfferBinding.inflate(inflater, container, false)
    }
}
