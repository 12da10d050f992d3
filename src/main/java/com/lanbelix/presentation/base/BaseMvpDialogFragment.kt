/*
 * Adds a Moxy MvpDelegate to BaseDialogFragment so presenters attach and detach with the
 * fragment's lifecycle. The delegate attaches in onStart and onResume and detaches in
 * onSaveInstanceState, onStop and onDestroyView. mIsStateSaved records a state save so onDestroy
 * can tell recreation from real removal. The delegate's onDestroy runs only when the activity is
 * finishing, or when state was not saved and this fragment or an ancestor is being removed.
 */
package com.lanbelix.presentation.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.arellomobile.mvp.MvpDelegate
import com.lanbelix.presentation.navigation.BackButtonListener
import javax.inject.Inject
import javax.inject.Provider

abstract class BaseMvpDialogFragment<B : ViewBinding, V : BaseMvpView, P : BasePresenter<V>> : BaseDialogFragment<B>(),
    BackButtonListener {

    private val mvpDelegate: MvpDelegate<out BaseMvpDialogFragment<B, V, P>> by lazy {
        MvpDelegate(this)
    }

    /**
     * Set on state save and cleared on start or resume; a fragment destroyed while it is set keeps
     * its presenters.
     */
    private var mIsStateSaved = false

    @Inject
    lateinit var lazyPresenter: Provider<P>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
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

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this.requireActivity().isFinishing) {
            mvpDelegate.onDestroy()
        } else {
            if (mIsStateSaved) {
                mIsStateSaved = false
            } else {
                // Presenters are released only when this fragment or one of its parents is really removed
                var anyParentIsRemoving = false
                var parent: Fragment? = parentFragment
                while (!anyParentIsRemoving && parent != null) {
                    anyParentIsRemoving = parent.isRemoving
                    parent = parent.parentFragment
                }
                if (isRemoving || anyParentIsRemoving) {
                    mvpDelegate.onDestroy()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onBackButtonPressed(): Boolean {
        lazyPresenter.get().goBack()
        return true
    }
}
