/*
 * Before the base class creates the view, looks up the fragment argument under the view model's
 * argumentKey and, if non-null, stores it in argument and hands it to setSelection as T.
 */
package com.lanbelix.presentation.base.mvvm.withargs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanbelix.presentation.base.mvvm.binding.BindingMvvmBottomSheetDialogFragment

abstract class MvvmBottomSheetDialogFragmentWithArgs<T, B : ViewBinding, VM : RxViewModelWithArgs<T>> :
    BindingMvvmBottomSheetDialogFragment<B, VM>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with(viewModel) {
            val args = requireArguments().get(this.argumentKey)
            // When absent, the lateinit argument stays unset and reading it throws.
            if (args != null) {
                // If the key is missing, args is null and nothing is set.
                argument = args as Any
                @Suppress("UNCHECKED_CAST")
                setSelection(args as T)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
