/*
 * Base for page providers that pins the title resource id to -1; subclasses cannot override it.
 */
package com.lanbelix.presentation.misc.view.pager

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

abstract class BasePageProvider<out F : Fragment> : FragmentPageProvider<F> {
    @get:StringRes
    final override val titleRes: Int
        get() = -1;
}
