/*
 * Row types for the image list: a single picker entry, or a wrapped local image.
 */
package com.lanbelix.presentation.submitcorrection.adapter

import com.lanbelix.domain.entity.LocalImage

sealed class ImageItem{
    object Picker : ImageItem()
    data class Image(val item: LocalImage)  : ImageItem()
}
