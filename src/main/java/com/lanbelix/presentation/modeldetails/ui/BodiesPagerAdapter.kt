/*
 * Builds one ViewPager page per Body in items, with the body image, a title and an optional make
 * logo. The caller sets items, makeName and makeImageRes before pages are created. The page count
 * comes from items, and is 0 while it is null. Each page's root view is the key object the pager
 * uses to match and remove pages.
 */
package com.lanbelix.presentation.modeldetails.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lanbelix.databinding.PageBodyBinding
import com.lanbelix.domain.entity.v2.Body
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.loadImageWithCallbacks

class BodiesPagerAdapter(context: Context): PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var items: List<Body>? = null
    var makeName: String? = null
    var makeImageRes: Int? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // This is null when items itself is null. A position outside a non-null list makes get
        // throw before the check below.
        val item: Body? = items?.get(position)
        if (item == null) {
            throw java.lang.IllegalStateException(
                "Invalid position: $position for the items.size: ${items?.size}"
            )
        }
        val itemBinding = PageBodyBinding.inflate(inflater, container, false)
        // The shimmer placeholder is hidden only when the image loads. On failure it stays
        // visible.
        itemBinding.iv.loadImageWithCallbacks(
            item.image,
            onImageLoaded = {
                itemBinding.shimmerIv.hide()
            },
            onLoadingFailed = {
            }
        )
        // If makeName is "X" and the body is "Y", the title is "X, Y". A null makeName prints as
        // "null".
        itemBinding.tvTitle.text = "$makeName, ${item.name}"
        // The logo becomes visible only when a resource id is set. Otherwise the view keeps its
        // inflated visibility.
        makeImageRes?.let {
            itemBinding.ivMake.setImageResource(it)
            itemBinding.ivMake.visibility = View.VISIBLE
        }
        container.addView(itemBinding.root)
        // The same root view is returned, so isViewFromObject matches by equality and destroyItem
        // can cast the object back to View.
        return itemBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
    }

    override fun getCount(): Int = items?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
}
