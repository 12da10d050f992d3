/*
 * Default fragment callback that does nothing with the fragment given.
 */
package com.lanbelix.presentation.base

import androidx.fragment.app.Fragment

internal val showFragmentCallback: (Fragment) -> Unit = { }
