package com.lanbelix.presentation.base.mvvm.withargs

import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.base.withargs.ArgsHandler
import com.lanbelix.presentation.navigation.sherpa.IRouter

/** Base class for any ViewModel that handles passed arguments. */
abstract class RxViewModelWithArgs<T>(
    state: AppState,
    router: IRouter
) : RxViewModel(state, router), ArgsHandler<T> {
    /**
     * Set by the fragment in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var argument: Any
}
