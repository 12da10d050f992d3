/*
 * Builds one inflated page per what's-new item for the ViewPager. Major items get text and an
 * image, with an optional card width. Minor items hide the image, make the text scrollable and
 * show the bugfix group.
 */
package com.lanbelix.presentation.whatsnew

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import com.lanbelix.R
import com.lanbelix.databinding.PageWhatsNewBinding
import com.lanbelix.domain.entity.WhatsNew
import com.lanbelix.presentation.misc.view.loadImage

class WhatsNewPagerAdapter : PagerAdapter() {

    /**
     * Must be assigned before the pager first calls instantiateItem, otherwise lateinit access
     * throws.
     */
    lateinit var inflater: LayoutInflater
    var items: List<WhatsNew>? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PageWhatsNewBinding.bind(
            inflater.inflate(R.layout.page_whats_new, container, false)
        )
        // The else branch fails when items is null or an entry is neither Major nor Minor.
        when (val wn = items?.get(position)) {
            is WhatsNew.Major -> with(binding) {
                tvText.text = wn.localizedText
                iv.loadImage(wn.imageUrl)
                // For example, 0.6 makes the card 60% of its constraint width.
                val widthPercent = wn.imageWidthPercent
                // Values outside 0.1..1 are ignored and the layout's own value is kept
                if (widthPercent != null && widthPercent in 0.1f..1f) {
                    (card.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = widthPercent
                    iv.requestLayout()
                }
            }
            is WhatsNew.Minor -> with(binding) {
                iv.isGone = true
                tvText.text = wn.localizedText
                // Lets long Minor text scroll inside the TextView instead of being cut off.
                tvText.movementMethod = ScrollingMovementMethod()
                grBugfix.isVisible = true
            }
            else -> error("Invalid position: $position for the items.size: ${items?.size}")
        }
        // The page view is both added to the container and returned as the key, which is why
        // isViewFromObject compares the view with the key directly.
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Zero pages until items are assigned.
     */
    override fun getCount(): Int = items?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
