/*
 * Default fragment predicate that accepts every fragment by returning true.
 */
package com.lanbelix.presentation.base

import androidx.fragment.app.Fragment

internal val showFragmentPredicate: (Fragment) -> Boolean = { true }
