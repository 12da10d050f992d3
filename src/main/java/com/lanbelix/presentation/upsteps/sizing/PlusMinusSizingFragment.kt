/*
 * Renders the up-steps sizing screen: a toolbar title, a wheel-parameters line and a list with
 * sticky range headers. The presenter drives it through the PlusMinusSizingMvpView methods, and
 * the fragment only writes that state into the binding. One lazily created adapter feeds both the
 * recycler and its sticky layout manager, so both always see the same list.
 */
package com.lanbelix.presentation.upsteps.sizing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.lanbelix.ClickRouter
import com.lanbelix.FragmentItemClickListener
import com.lanbelix.R
import com.lanbelix.databinding.FragmentPlusMinusSizingBinding
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.misc.FormatUtils
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.upsteps.UpStepsType
import com.lanbelix.presentation.upsteps.sizing.adapter.PlusMinusSizingAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

@AndroidEntryPoint
class PlusMinusSizingFragment : Hilt_PlusMinusSizingFragment<FragmentPlusMinusSizingBinding, PlusMinusSizingMvpView, PlusMinusSizingPresenter>(),
    PlusMinusSizingMvpView {
    @InjectPresenter
    lateinit var presenter: PlusMinusSizingPresenter

    /**
     * Created on first use, which happens in onViewCreated while requireContext is valid; the
     * instance then lives as long as the fragment, not only its view.
     */
    val adapter by lazy {
        PlusMinusSizingAdapter(requireContext(),
            FragmentItemClickListener(this, 2))
    }

    /**
     * Called by the MVP library through the binder to create the presenter that is then assigned
     * to the presenter field.
     */
    @ProvidePresenter
    fun providePresenter(): PlusMinusSizingPresenter = lazyPresenter.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            setNavigationOnClickListener(ClickRouter(this@PlusMinusSizingFragment, 8))
        }

        binding.recycler.run {
            setHasFixedSize(true)
            // The layout manager takes the same adapter so it can ask which entries are headers;
            // Category items implement StickyHeader and are pinned while scrolling.
            layoutManager = StickyLayoutManager(requireContext(), this@PlusMinusSizingFragment.adapter)
            adapter = this@PlusMinusSizingFragment.adapter
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentPlusMinusSizingBinding.inflate(inflater, container, false)

    override fun setLoadingState(state: LoadingState) {
        when (state) {
            LoadingState.EMPTY -> {
                binding.swContent.hide()
                binding.tvEmpty.show()
            }
            LoadingState.LOADED, LoadingState.LOADED_OFFLINE -> {
                binding.swContent.show()
                binding.tvEmpty.hide()
            }
            else -> {
                binding.swContent.show()
                binding.tvEmpty.hide()
                // Any state other than EMPTY, LOADED or LOADED_OFFLINE shows the content and fills
                // the list with ten null entries; the cast is unchecked, so the adapter must
                // accept nulls.
                adapter.setItems(Collections.nCopies(10, null) as List<PlusMinusSizingItem?>, true)
            }
        }
    }

    override fun showItems(items: List<PlusMinusSizingItem>) {
        adapter.setItems(items, true)
    }

    override fun showParams(params: WheelParams) {
        binding.tvParams.text = FormatUtils.buildWheelParamsSpan(requireContext(), params)
    }

    override fun showType(type: UpStepsType) {
        // The when has no else branch, so a new UpStepsType value will not compile until it is
        // given a title string here.
        binding.toolbar.title = when (type) {
            UpStepsType.PLUS_SIZING -> R.string.up_steps_plus_sizing
            UpStepsType.MINUS_SIZING -> R.string.up_steps_minus_sizing
        }.let(::getString)
    }

    companion object {
        /** Handles a click on the toolbar's navigation icon. */
        @JvmStatic
        fun onNavigationClick(fragment: PlusMinusSizingFragment, which: View?) {
            fragment.presenter.goBack()
        }
    }
}
