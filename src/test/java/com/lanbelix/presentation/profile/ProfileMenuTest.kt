/*
 * Taps every row of the non-Pro profile menu through the same click dispatcher the fragment uses,
 * without putting the fragment on screen. A proxy router collects each destination id passed to
 * `navigate`, and `SubmitCorrectionState` shows which correction type each correction row set up.
 * The fragment is never attached, so its view model is put into its lazy delegate field by
 * reflection before the dispatcher reads it.
 */
package com.lanbelix.presentation.profile

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.FragmentItemClickDispatcher
import com.lanbelix.R
import com.lanbelix.data.local.CorrectionType
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileMenuTest {

    @Test
    fun eachRowOfTheNonProMenuOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val state = AppState(app, SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson()))
        val opened = mutableListOf<Int>()
        // Only `navigate` is recorded, and only its first argument, the destination id.
        val router = Proxy.newProxyInstance(IRouter::class.java.classLoader, arrayOf(IRouter::class.java)) { _, m, args ->
            if (m.name == "navigate") opened += args[0] as Int
            null
        } as IRouter
        val correction = SubmitCorrectionState()
        val viewModel = ProfileViewModel(state, router, correction)

        // The fragment's rows click through the dispatcher, which reads the fragment's view model.
        val fragment = ProfileFragment()
        // `viewModel$delegate` is the backing field Kotlin creates for a delegated property.
        // Swapping in `lazyOf(viewModel)` makes the fragment return this view model without any
        // lifecycle.
        ProfileFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.set(fragment, lazyOf(viewModel))
        val dispatcher = FragmentItemClickDispatcher<ProfileItem?>(fragment, 0)

        // `onStart` fills `items`, so it must run before the list is read. Otherwise `value!!`
        // throws.
        viewModel.onStart()
        val types = mutableListOf<CorrectionType?>()
        viewModel.items.value!!.forEach {
            dispatcher.onItemClicked(it)
            // Each correction row stores its parameters in the shared store. Recording the type
            // and clearing the store keeps one row's parameters from being counted again for the
            // next row.
            correction.store.currentValue?.let { params -> types += params.type; correction.store.currentValue = null }
        }

        // Eight rows in menu order. Both correction rows open the same page and differ only in the
        // type checked below.
        assertEquals(
            listOf(R.id.fragment_subscription_details, R.id.fragment_submit_correction, R.id.fragment_submit_correction,
                R.id.action_settings_to_rate_us, R.id.action_settings_to_about_us, R.id.action_profile_to_why_ads,
                R.id.action_main_to_settings, R.id.fragment_partnership),
            opened
        )
        assertEquals(listOf(CorrectionType.CAR_MISSING, CorrectionType.BUG), types)
    }
}
