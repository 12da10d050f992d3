/*
 * Callback for list clicks: the adapter gives it to item rows, which call onHintClicked with their
 * compare type.
 */
package com.lanbelix.presentation.calc.compare.adapter

import com.miretia.genericadapter.BaseRecyclerListener
import com.lanbelix.presentation.calc.compare.WheelsCompareType

interface WheelsCompareClickListener: BaseRecyclerListener {

    fun onHintClicked(type: WheelsCompareType)
}
