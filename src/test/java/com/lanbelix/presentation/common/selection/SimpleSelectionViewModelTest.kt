/*
 * Checks that the simple selection screen returns the picked item to the router under the result
 * code given in its arguments. The arguments go through `createArguments` and back out under the
 * view model's own key before `setSelection`, as a screen would receive them.
 */
package com.lanbelix.presentation.common.selection

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.common.SimpleSelectionData
import com.lanbelix.presentation.common.SimpleSelectionItem
import com.lanbelix.presentation.navigation.sherpa.IRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SimpleSelectionViewModelTest {

    @Test
    fun thePickedItemGoesBackUnderTheResultCode() {
        val app = RuntimeEnvironment.getApplication()
        val results = mutableListOf<Pair<Any?, Any?>>()
        // A dynamic proxy stands in for the whole router. It records only the first two arguments
        // of `backWithResult` and returns null for every call.
        val router = Proxy.newProxyInstance(IRouter::class.java.classLoader, arrayOf(IRouter::class.java)) { _, m, args ->
            if (m.name == "backWithResult") results += args[0] to args[1]
            null
        } as IRouter
        val viewModel = SimpleSelectionViewModel(
            AppState(app, SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())), router)
        val items = listOf(SimpleSelectionItem(15), SimpleSelectionItem(16), SimpleSelectionItem(17))
        // The arguments wrap the three items, the result code and 0.
        val arguments = SimpleSelectionViewModel.createArguments(SimpleSelectionData(items, "RIM_DIAMETER", 0))

        @Suppress("DEPRECATION")
        viewModel.setSelection(arguments.getSerializable(viewModel.argumentKey) as SimpleSelectionData<*>)
        viewModel.onSelected(items[2])

        assertEquals(listOf<Pair<Any?, Any?>>("RIM_DIAMETER" to items[2]), results)
    }
}
