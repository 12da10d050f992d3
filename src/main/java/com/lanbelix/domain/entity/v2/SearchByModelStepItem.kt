/*
 * Base for model-search step picks, giving a label and a settable body.
 */
package com.lanbelix.domain.entity.v2

import com.lanbelix.presentation.misc.FilterableItem

abstract class SearchByModelStepItem: FilterableItem {
    abstract val label: String

    var body: String? = null

}
