/*
 * Names this screen "photo_source_chooser" for analytics and exposes its injected router as the
 * public router24, which the fragment uses to return the picked image.
 */
package com.lanbelix.presentation.submitcorrection.photochooser

import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhotoPickerViewModel @Inject constructor(
    appState: AppState,
    val router24: IRouter
) : RxViewModel(appState, router24) {

    override fun getScreenName() = "photo_source_chooser"
}
