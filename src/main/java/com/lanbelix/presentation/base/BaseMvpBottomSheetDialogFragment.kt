/*
 * Base for MVP bottom sheets with an injected presenter that, unless heightWrapContent is true,
 * open at full display height with a peek height of 70% of it. onActivityCreated sets the content
 * view's height and, for a BottomSheetDialog, its behavior's peek height. Back presses ask the
 * presenter to go back.
 */
package com.lanbelix.presentation.base

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbelix.presentation.base.mvvm.binding.BindingScreen
import com.lanbelix.presentation.navigation.BackButtonListener
import dagger.Lazy
import javax.inject.Inject

abstract class BaseMvpBottomSheetDialogFragment<B : ViewBinding, V : BaseMvpView, P : BasePresenter<V>> :
    MoxyBottomSheetDialogFragment<B>(), BindingScreen<B>, BackButtonListener {

    open val heightWrapContent: Boolean = false

    @Inject
    lateinit var lazyPresenter: Lazy<P>

    open fun defaultFullHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    /**
     * On a 2400-pixel-tall display this gives a peek height of 1680 pixels.
     */
    open fun defaultPeekHeight(): Int = (Resources.getSystem().displayMetrics.heightPixels * 0.7f).toInt()

    override fun onBackButtonPressed(): Boolean {
        lazyPresenter.get().goBack()
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!heightWrapContent) {
            // If the view has no layout params yet, no height is set.
            view?.layoutParams?.height = defaultFullHeight()
            val dialog = dialog
            val bottomSheetDialog: BottomSheetDialog? = if (dialog is BottomSheetDialog) {
                dialog
            } else {
                null
            }
            bottomSheetDialog?.run {
                // getBehavior() creates the behavior if needed before the peek height is adjusted
                bottomSheetDialog.behavior.peekHeight = defaultPeekHeight()
            }
        }
    }
}
