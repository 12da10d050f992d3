/*
 * Opens the rate-us dialog in a plain activity, taps its Rate button, and checks the results. The
 * button must send a chooser that wraps a market link for this app's own package, and the dialog
 * must be dismissed. The main looper is idled after showing the dialog and again after the click,
 * so the fragment transactions and the started intent are in place before they are read.
 */
package com.lanbelix.presentation.profile

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.lanbelix.R
import com.lanbelix.presentation.profile.rateus.RateUsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RateUsDialogFragmentTest {

    @Test
    fun rateOpensThisAppInTheStoreAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the dialog is shown, so its views inflate with the app theme.
        activity.setTheme(R.style.AppTheme)
        RateUsDialogFragment().show(activity.supportFragmentManager, "rate")
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked up by the tag it was shown with, which is the same tag checked for
        // removal at the end.
        val dialog = activity.supportFragmentManager.findFragmentByTag("rate") as RateUsDialogFragment

        dialog.binding.btnRate.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The started activity is a chooser. The store intent is inside it as `EXTRA_INTENT`.
        val chooser = shadowOf(activity).nextStartedActivity
        val market = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("market://details?id=${activity.packageName}", market.data.toString())
        assertNull(activity.supportFragmentManager.findFragmentByTag("rate"))
    }
}
