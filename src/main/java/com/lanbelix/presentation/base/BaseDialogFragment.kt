/*
 * Dialog fragment base built on BindingDelegate. onCreateView creates the binding through
 * onCreateBinding, hands it to the delegate, and clears the window's background and title. onStart
 * then sizes the window to a fraction of the screen width. Back presses in the dialog call
 * onBackButtonPressed, and showSnack forwards a message to the hosting activity when that activity
 * is an AppContainer.
 */
package com.lanbelix.presentation.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.lanbelix.R
import com.lanbelix.presentation.base.mvvm.binding.BindingDelegate
import com.lanbelix.presentation.base.mvvm.binding.BindingScreen
import com.lanbelix.presentation.container.AppContainer
import com.lanbelix.presentation.misc.getFloatResource
import com.lanbelix.presentation.navigation.BackButtonListener

abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment(), BindingScreen<B>, BackButtonListener {

    /**
     * Resolved on first use in onStart, when a context is available, and cached for this instance
     * afterwards.
     */
    private val widthPercent: Float by lazy {
        requireContext().getFloatResource(R.dimen.dialog_width_percent)
    }

    private val delegate: BindingDelegate<B> = BindingDelegate(this)

    val binding: B
        get() = delegate.binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                onBackButtonPressed()
            }
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = delegate.bindView(onCreateBinding(inflater, container, savedInstanceState))
        dialog?.window?.apply {
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        // With a width percent of 0.8 on a 1440-pixel-wide screen, this gives 1152 pixels.
        val width = (widthPercent * resources.displayMetrics.widthPixels).toInt()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showSnack(text: String) {
        // Does nothing when the fragment has no activity or the activity is not an AppContainer.
        val container = (activity as? AppContainer) ?: return
        container.showSnack(text)
    }
}
