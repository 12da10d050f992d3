package com.lanbelix.presentation.misc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanbelix.misc.analytics.Analytics
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Extension for launching coroutines in the view model scope.
 * Errors are reported to analytics and then passed to [onError].
 */
fun ViewModel.launchExt(
    block: suspend CoroutineScope.() -> Unit,
    onError: (e: Throwable) -> Unit
) {
    // The handler only catches failures of this top-level launch; cancellation exceptions never
    // reach it, so onError is not called when the view model is cleared.
    viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, e ->
        Analytics.trackError("coroutine_launch", e, null)
        // Analytics is reported first, so the error is recorded even if onError throws.
        onError(e)
    }, CoroutineStart.DEFAULT, block)
}
