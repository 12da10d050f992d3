/*
 * Displays ImageItem rows in a RecyclerView and uses layout resource IDs as view types.
 * getItemViewType maps the Picker object to the pick layout and every other item to the image
 * layout. onCreateViewHolder switches on that ID to inflate the matching binding and holder. Taps
 * on the picker row and on an image's remove button go to the OnImageClickListener passed to the
 * constructor.
 */
package com.lanbelix.presentation.submitcorrection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.lanbelix.R
import com.lanbelix.databinding.ItemImageBinding
import com.lanbelix.databinding.ItemImagePickBinding
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener

class ImagesAdapter(context: Context, listener: OnImageClickListener):
    GenericRecyclerViewAdapter<ImageItem, OnImageClickListener, ImagesAdapter.BaseImageViewHolder<*, *>>(context, listener) {

    companion object {
        /**
         * Layout IDs serve as the view type values, so each type is distinct and the layout to
         * inflate follows from the type alone.
         */
        @JvmField
        val PICKER_VIEW_TYPE = R.layout.item_image_pick
        @JvmField
        val IMAGE_VIEW_TYPE = R.layout.item_image
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseImageViewHolder<*, *> = when (viewType) {
        PICKER_VIEW_TYPE -> {
            val pickerListener = listener as OnImageClickListener
            // The picker row carries no data, so its click is wired once when the holder is
            // created rather than on each bind.
            PickerViewHolder(ItemImagePickBinding.inflate(LayoutInflater.from(parent.context), parent, false), pickerListener).also { vh ->
                vh.itemView.setOnThrottledClickListener { pickerListener.onPickerClicked() }
            }
        }
        IMAGE_VIEW_TYPE -> ImageViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener as OnImageClickListener)
        else -> error("Unsupported type $viewType")
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        ImageItem.Picker -> PICKER_VIEW_TYPE
        else -> IMAGE_VIEW_TYPE
    }

    abstract class BaseImageViewHolder<B:ViewBinding, I:ImageItem>(binding: B, listener: OnImageClickListener): BindingViewHolder<B, I, OnImageClickListener>(binding, listener)
    class PickerViewHolder(binding: ItemImagePickBinding, listener: OnImageClickListener) :
        BaseImageViewHolder<ItemImagePickBinding, ImageItem.Picker>(binding, listener)

    class ImageViewHolder(binding: ItemImageBinding, listener: OnImageClickListener) :
        BaseImageViewHolder<ItemImageBinding, ImageItem.Image>(binding, listener) {
        /**
         * Glide request manager tied to this row's view.
         */
        private val requestManager: RequestManager = Glide.with(itemView)

        override fun onBind(item: ImageItem.Image) {
            val meta = item.also { this.item = it }
            val bitmap = meta.item.bitmap

            requestManager
                .asDrawable()
                .load(bitmap)
                .into(binding.image)

            // Set again on every bind so a recycled holder reports the image it currently shows,
            // not one it showed earlier.
            binding.remove.setOnThrottledClickListener {
                listener!!.onImageClick(meta)
            }
        }
    }
}
