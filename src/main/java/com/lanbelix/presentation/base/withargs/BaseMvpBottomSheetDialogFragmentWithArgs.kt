/*
 * Hands the presenter its screen argument during onCreate: the presenter comes from lazyPresenter,
 * the value is looked up in the arguments under its argsKey and passed to setArgs, and only then
 * does the parent onCreate run.
 */
package com.lanbelix.presentation.base.withargs

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.lanbelix.presentation.base.BaseMvpBottomSheetDialogFragment
import com.lanbelix.presentation.base.BaseMvpView

/**
 * Bottom sheet whose presenter takes the screen argument: it is read from the arguments under the
 * presenter's key and handed over before Moxy binds the presenter.
 */
abstract class BaseMvpBottomSheetDialogFragmentWithArgs<B : ViewBinding, V : BaseMvpView, T : Any, P : BasePresenterWithArgs<V, T>> :
    BaseMvpBottomSheetDialogFragment<B, V, P>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val presenter = lazyPresenter.get()
        @Suppress("UNCHECKED_CAST")
        presenter.setArgs(requireArguments().get(presenter.argsKey) as T)
        super.onCreate(savedInstanceState)
    }
}
