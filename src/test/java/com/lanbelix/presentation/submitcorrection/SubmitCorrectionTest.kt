/*
 * Opens the correction form through the real app and fills it in through its view binding. It
 * checks that a malformed email shows an error and keeps submit disabled. A photo is added by
 * answering the gallery intent with a generated PNG, and the submitted correction is then read
 * back from StubServer's record of received requests. The helpers below handle navigation and
 * waiting; await pumps the main looper because server answers and image decoding finish on other
 * threads.
 */
package com.lanbelix.presentation.submitcorrection

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lanbelix.R
import com.lanbelix.presentation.container.AppContainer
import com.lanbelix.presentation.submitcorrection.photochooser.PhotoPickerFragment
import com.lanbelix.presentation.tabs.StartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Submit correction in the started app: Profile tab → "Submit correction" row → the form, sent to the replacement
 * server with a photo picked from the gallery; a malformed email is refused with its message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SubmitCorrectionTest : StartTest() {

    @Test
    fun malformedEmailIsRefusedThenTheFormWithAPhotoReachesTheServer() {
        val activity = openForm()
        val form = find<SubmitCorrectionFragment>(activity)
        // Counted first, so the later check shows the refused email sent nothing.
        val before = StubServer.corrections().size
        form.binding.etName.setText("Ann")
        // A malformed email is refused with its message and nothing is sent.
        form.binding.etEmail.setText("ann at example")
        // The error appears as the text changes, before any submit.
        assertEquals(activity.getString(R.string.error_til_email), form.binding.tilEmail.error.toString())
        assertFalse(form.binding.btnSubmit.isEnabled)
        assertEquals(before, StubServer.corrections().size)
        form.binding.etEmail.setText("ann@example.com")
        form.binding.etMessage.setText("The Golf VII is missing")

        // The picker tile opens the photo sheet; the gallery's answer comes back as the sheet's result.
        form.binding.rvImages.getChildAt(0).performClick()
        await { activity.supportFragmentManager.allFragments().any { it is PhotoPickerFragment } }
        find<PhotoPickerFragment>(activity).binding.btnTakeFromGallery.performClick()
        // Robolectric records the gallery request instead of launching it, and its intent is
        // reused to deliver the result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // A real 16×16 PNG on disk, so the app has an image it can decode.
        val png = File.createTempFile("wheel", ".png").apply {
            ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        await { form.viewModel.selectedImages.isNotEmpty() }
        // The picked photo plus the picker tile.
        assertEquals(2, form.binding.rvImages.adapter!!.itemCount)

        assertTrue(form.binding.btnSubmit.isEnabled)
        form.binding.btnSubmit.performClick()
        // Waits until the latest correction has images, since they arrive after its request.
        await { StubServer.corrections().lastOrNull()?.images()?.isNotEmpty() == true }

        val sent = StubServer.corrections().last()
        assertEquals("ann@example.com", sent.request().get("email").asString)
        assertEquals("car_missing", sent.request().get("type").asString)
        assertEquals("The Golf VII is missing", sent.request().get("comment").asString)
        assertEquals("profile", sent.request().get("source").asString)
        // The sent name is the file name with ".jpg" appended: wheel123.png becomes
        // wheel123.png.jpg.
        assertEquals(png.name.replace(".png", ".png.jpg"), sent.images().single().fileName())
        // Back on the Profile tab after the success message.
        await { activity.supportFragmentManager.allFragments().none { it is SubmitCorrectionFragment } }
    }

    /**
     * Kept so that a timeout in await can list the fragments on screen.
     */
    private var started: FragmentActivity? = null

    private fun openForm(): FragmentActivity {
        val activity = Robolectric.buildActivity(AppContainer::class.java).setup().get()
        started = activity
        idle()
        activity.findViewById<View>(R.id.tab_profile)!!.performClick()
        idle()
        var row: View = textView(activity.window.decorView, activity.getString(R.string.settings_submit_correction_title))!!
        // The matched text view has no click listener of its own; climbing its parents reaches the
        // clickable row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        await { activity.supportFragmentManager.allFragments().any { it is SubmitCorrectionFragment } }
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds (server answers and image loads arrive from other threads). */
    private fun await(done: () -> Boolean) {
        // The deadline is asserted before each sleep, so a timeout fails with the fragment list in
        // its message.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out; fragments: " + started?.supportFragmentManager?.allFragments(), System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * single() fails when no fragment of the type is shown or when more than one is.
     */
    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T =
        activity.supportFragmentManager.allFragments().filterIsInstance<T>().single()

    /**
     * Depth-first over nested child managers, with each fragment listed before its children.
     */
    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    /**
     * Returns the first visible TextView with exactly this text, in depth-first order; a hidden
     * parent group does not stop the search.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
