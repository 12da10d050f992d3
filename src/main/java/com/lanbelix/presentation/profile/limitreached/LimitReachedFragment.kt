/*
 * Screen with three buttons: buy pro, extend by watching an ad, and go back. Each button hands its
 * work to the presenter, which updates the screen back through the three view methods (ad-button
 * visibility, progress indicator, purchase error). The binder fetches the presenter through
 * providePresenter and puts it into the presenter property, so that property must not be read
 * before binding. Purchase errors are shown as a short snackbar.
 */
package com.lanbelix.presentation.profile.limitreached

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentLimitReachedBinding
import com.google.android.material.snackbar.Snackbar
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.setVisible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LimitReachedFragment : Hilt_LimitReachedFragment<FragmentLimitReachedBinding,
        LimitReachedMvpView,
        LimitReachedPresenter>(), LimitReachedMvpView {

    @InjectPresenter
    lateinit var presenter: LimitReachedPresenter

    /**
     * Returns whatever lazyPresenter yields. The binder calls this whenever the library needs a
     * new presenter instance.
     */
    @ProvidePresenter
    fun providePresenter(): LimitReachedPresenter = lazyPresenter.get()

    override fun setRewardAdOptionVisibility(visible: Boolean) {
        binding.btnExtend.setVisible(visible)
    }

    override fun showLoading(show: Boolean) {
        binding.progress.setVisible(show)
    }

    override fun showTryProLater() {
        showSnack(getString(R.string.error_subscription_purchase))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBuyPro.setOnThrottledClickListener {
            // requireActivity throws if the fragment is not attached. The activity is passed on
            // because the purchase flow is started from it.
            val activity = requireActivity()
            presenter.onProClick(activity)
        }

        binding.btnExtend.setOnThrottledClickListener {
            val activity = requireActivity()
            // The ad is loaded and shown from the same activity. The progress indicator and the
            // button's visibility are driven back through showLoading and
            // setRewardAdOptionVisibility.
            presenter.loadAdAndShow(activity)
        }

        binding.btnGotIt.setOnThrottledClickListener {
            presenter.goBack()
        }
    }

    private fun showSnack(text: String) {
        // If the view is already gone, the message is dropped and no error is raised.
        view?.let { Snackbar.make(it, text, Snackbar.LENGTH_SHORT).show() }
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLimitReachedBinding = FragmentLimitReachedBinding.inflate(inflater, container, false)
}
