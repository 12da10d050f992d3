/*
 * Ties a Moxy MvpDelegate to a bottom-sheet dialog's lifecycle: created in onCreate, attached in
 * onStart and onResume, and detached in onStop, onSaveInstanceState and onDestroyView. The
 * mIsStateSaved flag is set when state is saved and cleared on start or resume, which lets
 * onDestroy keep presenters alive across recreation.
 */
package com.lanbelix.presentation.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.arellomobile.mvp.MvpDelegate

abstract class MoxyBottomSheetDialogFragment<B : ViewBinding> : BaseBottomSheetDialogFragment<B>() {
    private var mIsStateSaved = false

    private val mvpDelegate: MvpDelegate<*> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // A finishing activity always destroys the delegate, whatever the saved-state flag says.
        val activity = activity!!
        if (activity.isFinishing) {
            mvpDelegate.onDestroy()
            return
        }

        // Saved state means the fragment will be recreated, so the delegate is kept and the flag
        // is reset.
        if (mIsStateSaved) {
            mIsStateSaved = false
            return
        }

        // Walks up the parent chain and stops at the first ancestor being removed, so a removed
        // grandparent also ends the delegate.
        var anyParentIsRemoving = false
        var parent = parentFragment
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        if (isRemoving || anyParentIsRemoving) {
            mvpDelegate.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mIsStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIsStateSaved = true
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStart() {
        super.onStart()
        mIsStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }
}
