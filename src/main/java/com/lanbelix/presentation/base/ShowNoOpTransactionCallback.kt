/*
 * Default transaction callback that ignores both the fragment and transaction.
 */
package com.lanbelix.presentation.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

internal val showNoOpTransactionCallback: (Fragment, FragmentTransaction) -> Unit = { _, _ -> }
