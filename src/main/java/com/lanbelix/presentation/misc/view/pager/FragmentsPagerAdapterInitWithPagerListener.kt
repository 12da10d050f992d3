/*
 * Page-change listener for a ViewPager whose scroll-state and scroll-offset callbacks do nothing.
 */
package com.lanbelix.presentation.misc.view.pager

import androidx.viewpager.widget.ViewPager

class FragmentsPagerAdapterInitWithPagerListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        throw NullPointerException()
    }
}
