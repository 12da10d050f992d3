/*
 * Gives a full-screen fragment's presenter its screen argument in onCreate, reading the bundle
 * under the presenter's argsKey and calling setArgs before the parent onCreate runs.
 */
package com.lanbelix.presentation.base.withargs

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.lanbelix.presentation.base.BaseMvpFragment
import com.lanbelix.presentation.base.BaseMvpView

/**
 * Fragment whose presenter takes the screen argument: it is read from the arguments under the
 * presenter's key and handed over before Moxy binds the presenter.
 */
abstract class BaseMvpFragmentWithArgs<B : ViewBinding, V : BaseMvpView, T : Any, P : BasePresenterWithArgs<V, T>> :
    BaseMvpFragment<B, V, P>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val presenter = lazyPresenter.get()
        @Suppress("UNCHECKED_CAST")
        presenter.setArgs(requireArguments().get(presenter.argsKey) as T)
        super.onCreate(savedInstanceState)
    }
}
