/*
 * Describes one pager page as a fragment plus a string resource id for its title.
 */
package com.lanbelix.presentation.misc.view.pager

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

interface FragmentPageProvider<out F : Fragment> {
    @get:StringRes
    val titleRes: Int;

    val page: F;
}
