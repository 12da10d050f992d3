/*
 * Selection data restricted to labelled TireSearchType items. It takes an ArrayList, which is
 * itself Serializable.
 */
package com.lanbelix.presentation.common

import com.lanbelix.domain.TireSearchType

class TireTypeSelectionData(
	items: ArrayList<CustomLabelSelectionItem<TireSearchType>>,
	resultCode: String,
	selectedValue: Int?
	) : SimpleSelectionData<CustomLabelSelectionItem<TireSearchType>>(items, resultCode, selectedValue)
