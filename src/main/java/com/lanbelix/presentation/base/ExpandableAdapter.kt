/*
 * Declares an empty generic interface whose type parameter must extend BaseRecyclerListener.
 */
package com.lanbelix.presentation.base

import com.miretia.genericadapter.BaseRecyclerListener

interface ExpandableAdapter<L : BaseRecyclerListener>
