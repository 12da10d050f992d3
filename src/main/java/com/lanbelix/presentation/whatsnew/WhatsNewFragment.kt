/*
 * Shows what's-new items as swipeable pages with dot indicators, and switches the buttons between
 * paging (Skip, Next) and finishing (Got it, Settings). The presenter hands over the items through
 * showWhatsNew, which fills the lazily created adapter. A page listener calls updateAppearance so
 * that only the last page shows the finishing buttons. Skip, Got it and Settings hand off to the
 * presenter, and onNextClicked moves the pager one page forward.
 */
package com.lanbelix.presentation.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentWhatsNewBinding
import com.lanbelix.domain.entity.WhatsNew
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsNewFragment :
    Hilt_WhatsNewFragment<FragmentWhatsNewBinding, WhatsNewMvpView, WhatsNewScreenData, WhatsNewPresenter>(),
    WhatsNewMvpView {

    /**
     * requireContext() throws if the fragment is not attached, so the adapter must first be
     * touched after attachment, as onViewCreated does.
     */
    private val adapter: WhatsNewPagerAdapter by lazy {
        WhatsNewPagerAdapter().apply { inflater = LayoutInflater.from(requireContext()) }
    }

    @InjectPresenter
    lateinit var presenter: WhatsNewPresenter

    @ProvidePresenter
    fun providePresenter(): WhatsNewPresenter = lazyPresenter.get()

    override fun defaultFullHeight(): Int = defaultPeekHeight()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSkip.setOnThrottledClickListener { presenter.saveWhatsNewSeenAndDismiss() }
        binding.btnGotIt.setOnThrottledClickListener { presenter.saveWhatsNewSeenAndDismiss() }
        binding.btnSettings.setOnThrottledClickListener { presenter.onSettingsClicked() }
        binding.btnNext.setOnClickListener(ClickRouter(this, 20))

        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // For example, with 3 items, selecting position 2 switches to the finishing
                // buttons.
                updateAppearance(position == adapter.count - 1)
            }
        })
        // Binding the dots to the pager makes them follow page count and selection.
        binding.tabDots.setupWithViewPager(binding.pager)
    }

    override fun showWhatsNew(whatsNew: List<WhatsNew>) {
        adapter.items = whatsNew
        adapter.notifyDataSetChanged()
        binding.tabDots.setVisible(whatsNew.size > 1)
        // ViewPager does not call onPageSelected for the page it shows first, so without this a
        // single page would never get the finishing buttons.
        if (whatsNew.size == 1) updateAppearance(true)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentWhatsNewBinding = FragmentWhatsNewBinding.bind(inflater.inflate(R.layout.fragment_whats_new, container, false))

    /**
     * Each button is visible on exactly one side: finishing buttons on the last page, paging
     * buttons elsewhere.
     */
    private fun updateAppearance(isLastItem: Boolean) {
        binding.btnGotIt.setVisible(isLastItem)
        binding.btnNext.setVisible(!isLastItem)
        binding.btnSettings.setVisible(isLastItem)
        binding.btnSkip.setVisible(!isLastItem)
    }

    fun onNextClicked(view: View) {
        with(binding.pager) {
            // Stops at the last page: with 3 items and currentItem 2, 2 + 1 equals the count, so
            // nothing changes.
            if (adapter?.count != currentItem + 1) {
                currentItem++
            }
        }
    }
}
