/*
 * Callbacks the images adapter fires for a picker tap and for an image's remove button.
 */
package com.lanbelix.presentation.submitcorrection.adapter

import com.miretia.genericadapter.BaseRecyclerListener

interface OnImageClickListener: BaseRecyclerListener {
    fun onPickerClicked()
    fun onImageClick(image: ImageItem.Image)
}
