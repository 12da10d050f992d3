/*
 * Adapts a mutable list of page providers to FragmentStatePagerAdapter. The count, fragment and
 * title for each position come from the provider at that index, and only the current fragment is
 * resumed.
 */
package com.lanbelix.presentation.misc.view.pager

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

open class FragmentsPagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    val items: MutableList<out FragmentPageProvider<Fragment>>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    final override fun getCount(): Int = items.size;

    final override fun getItem(position: Int): Fragment {
        return items[position].page
    }

    final override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(items[position].titleRes);
    }

    /**
     * The empty body ignores any saved pager state, so pages come only from items.
     */
    final override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // do nothing
    }
}
