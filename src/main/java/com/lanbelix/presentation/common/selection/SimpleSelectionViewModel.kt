/*
 * Holds the selection screen's data and sends the picked item back to the screen that opened it.
 * createArguments puts the data in a Bundle under the key that argumentKey reports. setSelection
 * stores it in the LiveData the fragment observes, and onSelected reads the stored value back for
 * its result code.
 */
package com.lanbelix.presentation.common.selection

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.withargs.RxViewModelWithArgs
import com.lanbelix.presentation.common.SimpleSelectionData
import com.lanbelix.presentation.common.SimpleSelectionItem
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SimpleSelectionViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
) :
    RxViewModelWithArgs<SimpleSelectionData<*>>(appState, router) {

    override fun getScreenName() = "simple_selection"

    /**
     * Must equal the literal written in createArguments, or the arguments are written under one
     * key and looked up under another.
     */
    override val argumentKey: String = "ARGUMENT_SELECTION"

    private val _selection = MutableLiveData<SimpleSelectionData<*>>()
    val selection: LiveData<SimpleSelectionData<*>> = _selection

    override fun setSelection(data: SimpleSelectionData<*>) {
        _selection.value = data
    }

    /** The picked item goes back to the opener under the selection's result code. */
    fun onSelected(item: SimpleSelectionItem<*>) {
        // Does nothing if no selection has been set yet, since there is no result code to send.
        _selection.value?.let { router.backWithResult(it.resultCode, item) }
    }

    companion object {
        /**
         * The data must be Serializable for putSerializable.
         */
        fun <T : SimpleSelectionItem<*>> createArguments(data: SimpleSelectionData<T>): Bundle = Bundle().apply {
            // Same literal as argumentKey; change both together.
            putSerializable("ARGUMENT_SELECTION", data)
        }
    }
}
