/*
 * Dialog fragment base that owns a view binding and sizes its window to a share of the screen
 * width. onCreateView inflates the binding through getViewBinding and strips the window's
 * background and title. onDestroyView drops the binding, so binding throws outside that span. The
 * dialog forwards back presses to onBackButtonPressed, which dismisses by default.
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
import com.lanbelix.presentation.misc.getFloatResource
import com.lanbelix.presentation.navigation.BackButtonListener

abstract class BaseBindingDialogFragment<T : ViewBinding> : DialogFragment(), BackButtonListener {
    private var _binding: T? = null
    val binding: T
        get() = _binding!!

    /**
     * Read in onStart, once the fragment is attached.
     */
    open fun getWidthPercent(): Float = requireContext().getFloatResource(R.dimen.dialog_width_percent)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous Dialog subclass, so the system back key reaches onBackButtonPressed and
        // subclasses can change what it does.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                onBackButtonPressed()
            }
        }
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Back closes the dialog; screens that track the dismissal override this.
     */
    override fun onBackButtonPressed(): Boolean {
        dismiss()
        return true
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater, container)
        dialog?.window?.apply {
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Android requires requestFeature before a window's content is set, so this call has
            // to stay ahead of the content being attached.
            this.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        // With a width percent of 0.9 on a 1080-pixel-wide screen, the window is 972 pixels wide
        // and its height wraps the content.
        val width = (getWidthPercent() * resources.displayMetrics.widthPixels).toInt()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
