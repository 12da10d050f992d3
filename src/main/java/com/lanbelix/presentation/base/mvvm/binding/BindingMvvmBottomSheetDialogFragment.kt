/*
 * Base bottom sheet that pairs a view binding with a view model. onCreateView gets the binding
 * from onCreateBinding and stores it in a BindingDelegate until ON_DESTROY. onViewCreated then
 * loads the view model once, calls onStart and bind, and shows its messages as snackbars. Unless
 * heightWrapContent is set, the sheet is then sized to the screen height.
 */
package com.lanbelix.presentation.base.mvvm.binding

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.lanbelix.DrawableHelper
import com.lanbelix.R
import com.lanbelix.misc.extensions.getColorCompat
import com.lanbelix.presentation.base.mvvm.BaseViewModel
import com.lanbelix.presentation.navigation.BackButtonListener
import timber.log.Timber

abstract class BindingMvvmBottomSheetDialogFragment<B : ViewBinding, VM : BaseViewModel>
    : BottomSheetDialogFragment(), BindingScreen<B>, BackButtonListener {

    private val delegate = BindingDelegate<B>(this)

    open val heightWrapContent: Boolean = false

    abstract val viewModel: VM
    abstract fun bind(viewModel: VM)

    /**
     * Throws if read before onCreateView or after ON_DESTROY; unlike BindingMvvmFragment, nothing
     * clears it in onDestroyView.
     */
    val binding: B get() = delegate.binding!!

    override fun onBackButtonPressed(): Boolean {
        viewModel.onReady()
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window background is only replaced on API 27 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            delegate.bindView(onCreateBinding(inflater, container, savedInstanceState))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the call that flips clearing from false to true runs onLoad; later view creations
        // skip it and go straight to onStart.
        if (viewModel.clearing.compareAndSet(false, true)) {
            Timber.d("onCreated")
            viewModel.onLoad()
        }
        Timber.d("onSubscribed: %s -> %s", this, viewModel.subscriberCount.incrementAndGet())
        viewModel.onStart()
        bind(viewModel)
        observeDefaultData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (!heightWrapContent) {
            // Heights come from the system display metrics; for a 2000 px tall display the sheet
            // is 2000 px tall and its peek height is 1400 px.
            view?.layoutParams?.height = defaultFullHeight()

            (this.dialog as? BottomSheetDialog)?.behavior?.peekHeight = defaultPeekHeight()
        }
    }

    @CallSuper
    override fun onDestroy() {
        viewModel.unsubscribe(this)
        super.onDestroy()
    }

    private fun observeDefaultData() {
        // Each message value is destructured into text and a Snackbar duration; with no activity
        // nothing is shown, but consumed is still set to true.
        viewModel.messages.observeDefault { (message, res) ->
            activity?.let { Snackbar.make(it.findViewById<View>(android.R.id.content)!!, message, res).show() }
            viewModel.messages.consumed.compareAndSet(false, true)
        }
    }

    /**
     * Observes with viewLifecycleOwner, so it must be called once the view exists, and its
     * observers stop when the view is destroyed.
     */
    fun <T> LiveData<T>.observeDefault(observer: androidx.lifecycle.Observer<T>) {
        observe(viewLifecycleOwner, observer)
    }

    open fun defaultFullHeight() = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Peek height is 70 percent of the display height, truncated toward zero.
     */
    open fun defaultPeekHeight() = (Resources.getSystem().displayMetrics.heightPixels * 0.7f).toInt()

    @RequiresApi(23)
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)

            val colorDrawable = GradientDrawable()

            val bottomDrawable = GradientDrawable()
            bottomDrawable.shape = GradientDrawable.RECTANGLE
            bottomDrawable.setColor(requireContext().getColorCompat(R.color.colorWhite))


            // Layers draw in array order, so the white rectangle paints over the empty gradient;
            // the stack and the display height go to DrawableHelper.setLayerInset before the stack
            // becomes the window background.
            val windowBackground = LayerDrawable(arrayOf<Drawable>(colorDrawable, bottomDrawable))
            DrawableHelper.setLayerInset(windowBackground, dm.heightPixels)

            window.setBackgroundDrawable(windowBackground)
        }
    }

}
