/*
 * Base bottom sheet that builds its view through BindingDelegate and, on API 27 and above, gives
 * the sheet's window a white layer for the navigation bar area. onCreateView passes the binding
 * from onCreateBinding to the delegate, and binding reads it back from there. The window
 * background is a two-layer drawable, an empty layer under a white rectangle whose position
 * DrawableHelper sets from the display height.
 */
package com.lanbelix.presentation.base

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanbelix.DrawableHelper
import com.lanbelix.R
import com.lanbelix.misc.extensions.getColorCompat
import com.lanbelix.presentation.base.mvvm.binding.BindingDelegate
import com.lanbelix.presentation.base.mvvm.binding.BindingScreen

abstract class BaseBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment(), BindingScreen<B> {

    private val delegate: BindingDelegate<B> = BindingDelegate(this)

    /**
     * Throws NullPointerException while the delegate holds no binding, such as before
     * onCreateView.
     */
    val binding: B
        get() = delegate.binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Below API 27 the window background is left as the bottom sheet library sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog)
        }
        return dialog
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setWhiteNavigationBar(dialog: Dialog) {
        dialog.window?.let { window ->
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            // No color or shape is set on this layer, so it draws nothing of its own.
            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(requireContext().getColorCompat(R.color.colorWhite))
            }

            val layerDrawable = LayerDrawable(arrayOf<Drawable>(dimDrawable, navigationBarDrawable))
            // heightPixels is the display height read just above; DrawableHelper uses it to place
            // the white layer within the window.
            DrawableHelper.setLayerInset(layerDrawable, metrics.heightPixels)
            window.setBackgroundDrawable(layerDrawable)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return delegate.bindView(onCreateBinding(inflater, container, savedInstanceState))
    }
}
