package com.lanbelix.presentation.base.mvvm

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.AdErrorResult
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.ads.nativead.render.AdRenderHelper
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdType
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.navigation.BackButtonListener
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseFragment : Fragment(), BackButtonListener {

  @Inject lateinit var adsLoader: AdsLoader


  private val fragmentDisposables = CompositeDisposable()

  private fun findRegularBannerFallback(result: BaseAdResult<*>): AdNative? {
    if (result is AdErrorResult) {
      val fallbacks = result.errors ?: return null
      return fallbacks.firstOrNull { it.type == AdType.BANNER }
    }
    return null
  }

  private fun renderFallBackBannersAd(
    adContainer: ViewGroup,
    ad: AdNative,
    eventTag: String,
    onRendered: () -> Unit
  ) {
    // Only banner ads can go through the fallback loader, so any other type fails here instead of
    // reaching it.
    if (ad.type != AdType.BANNER) {
      throw IllegalStateException("Cannot render regular banner as it is another type." )
    }

    fragmentDisposables.add(
      adsLoader.loadBannerWithFallBacks(adContainer, ad)
        .subscribe({ runFallbackBannerRender(adContainer, this, eventTag, onRendered) }, {
          // On failure the container is hidden and onRendered is never called.
          adContainer.hide()
          Analytics.trackError("${eventTag}_fallback_failed", it,
            mapOf("details" to "failed to load banner with fallbacks", "ad" to ad.toString()))
        }))
  }

  fun setupToolbarDefault(toolbar: Toolbar) {
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
    toolbar.setNavigationOnClickListener(ClickRouter(this, 1))
  }

  fun renderTheAd(adContainer: ViewGroup, result: BaseAdResult<*>, eventTag: String, onRendered: () -> Unit = {}) {
    if (result.isSuccess) {
      AdRenderHelper.renderAd(adContainer, result, onRendered)
    } else {
      val fallback = findRegularBannerFallback(result)
      if (fallback != null) {
        renderFallBackBannersAd(adContainer, fallback, eventTag, onRendered)
      } else {
        // With no banner among the errors, the container is left untouched and only the error is
        // recorded.
        Analytics.trackError("render_ad_$eventTag", IllegalStateException("Cannot render the ad. No banner fallbacks"), mapOf("ad" to result.ad.toString()  ))
      }
    }
  }

  override fun onBackButtonPressed(): Boolean {
    return true
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // clear, not dispose: a disposed composite would cancel every ad load of a recreated view.
    fragmentDisposables.clear()
  }

  private fun runFallbackBannerRender(
    adContainer: ViewGroup,
    fragment: BaseFragment,
    eventTag: String,
    onRendered: () -> Unit
  ) {
    //reset the container to default background
    adContainer.setBackgroundColor(Color.TRANSPARENT)
    //hide every child when the container holds more than one view
    if (adContainer.childCount > 1) {
      // With a single child nothing is hidden, so a lone view loaded with the fallback stays
      // visible.
      for (i in 0 until adContainer.childCount) {
        adContainer.getChildAt(i).hide()
      }
    }
    // Wrap content lets the container shrink to the fallback banner when its height was fixed for
    // a larger ad.
    fragment.setWrapContentHeight(adContainer)
    Analytics.track("${eventTag}_fallback_loaded")
    onRendered()
  }

  private fun setWrapContentHeight(view: ViewGroup) {
    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
  }



  /**
   * Shows the child fragment tagged [tag] in [slot], creating it with [newFragment] when absent,
   * and hides the other visible child fragments that [canBeHidden] allows.
   */
  fun show(
    @IdRes slot: Int,
    tag: String,
    newFragment: () -> Fragment,
    before: (Fragment, FragmentTransaction) -> Unit = { _, _ -> },
    after: (Fragment?) -> Unit = {},
    canBeHidden: (f: Fragment) -> Boolean = { true }
  ) {
    // A tab click shows its fragment and selects the tab again, which calls show once more before the first commit ran:
    // applying that commit first lets findFragmentByTag see the fragment instead of adding a second one.
    childFragmentManager.executePendingTransactions()
    val transaction = childFragmentManager.beginTransaction()

    var fragmentToShow: Fragment? = null

    val prev = childFragmentManager.fragments

    prev
      .forEach {
        // The fragment being shown is skipped by its tag, so a tag that is already visible is not
        // hidden and shown again in the same transaction.
        if (it.tag != tag && !it.isHidden && canBeHidden(it)) {
          // before runs before hide is queued, so anything it adds to the transaction, such as
          // animations, applies to the hide.
          before(it, transaction)
          fragmentToShow = it
          transaction.hide(it)
        }
      }

    // Anything assigned inside the loop above is replaced here, so the value handed to after is
    // always the fragment tagged with tag, never a hidden one.
    fragmentToShow = childFragmentManager.findFragmentByTag(tag)

    if (fragmentToShow == null) {
      fragmentToShow = newFragment()
      transaction.add(slot, fragmentToShow!!, tag)
    } else {
      //Fragment is present but hidden
      if (fragmentToShow!!.isHidden) {
        transaction.show(fragmentToShow!!)
      }
    }

    // after runs only once the commit is applied, so the fragment it receives is already added or
    // shown.
    transaction.runOnCommit(Runnable {
      after(fragmentToShow)
    })

    transaction.commit()
  }

  companion object {
    @JvmStatic
    fun onToolbarNavigationClick(fragment: BaseFragment, v: View) {
      fragment.onBackButtonPressed()
    }
  }
}
