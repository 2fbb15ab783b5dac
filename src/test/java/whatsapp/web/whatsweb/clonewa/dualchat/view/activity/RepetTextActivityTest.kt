/*
 * Exercises the repeat-text tool by filling its two fields, pressing the footer and reading the
 * result field. The tests cover the plain, blank-space and line-break joining modes and the
 * empty-input cases. They also check that both toggles persist into a fresh activity, and they
 * exercise the copy icon and the per-field clear icons. With the ad extra set, a native ad fills
 * the form's container and back uses up the interstitial.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.latestToastText
import whatsapp.web.whatsweb.clonewa.dualchat.R

@RunWith(RobolectricTestRunner::class)
class RepetTextActivityTest {
    private fun start() = Robolectric.buildActivity(RepetTextActivity::class.java).setup()

    /**
     * Sets both inputs before tapping the footer, so each call reflects its own text and count,
     * then returns the result field as a string.
     */
    private fun RepetTextActivity.repeat(text: String, count: String): String {
        binding.etRepetText.setText(text)
        binding.etRepetNum.setText(count)
        binding.footer.performClick()
        return binding.etResultText.text.toString()
    }

    @Test
    fun repeatsExactlyCountTimesInEachMode() {
        val activity = start().get()
        assertEquals("ababab", activity.repeat("ab", "3"))
        activity.binding.topSection.performClick() // blank space on
        assertEquals("ab ab ab", activity.repeat("ab", "3"))
        activity.binding.topSection.performClick()
        activity.binding.bottomSection.performClick() // line break on
        // With line break on, every copy gets a trailing newline, the last one included: three
        // copies of ab give ab\nab\nab\n.
        assertEquals("ab\nab\nab\n", activity.repeat("ab", "3"))
    }

    @Test
    fun emptyTextShowsTheHintAndEmptyCountClears() {
        val activity = start().get()
        activity.repeat("ab", "2")
        // Empty text leaves the previous abab result in place and shows the subtitle hint instead.
        assertEquals("abab", activity.repeat("", "2"))
        assertEquals(View.VISIBLE, activity.binding.subtitle.visibility)
        // An empty count wipes the result and hides the hint again.
        assertEquals("", activity.repeat("ab", ""))
        assertEquals(View.GONE, activity.binding.subtitle.visibility)
    }

    @Test
    fun togglesSurviveARestart() {
        val controller = start()
        controller.get().binding.topSection.performClick()
        controller.get().binding.bottomSection.performClick()
        // Destroying the activity and building a new one shows that the toggle states are read
        // from storage, not kept in the instance.
        controller.pause().stop().destroy()
        val again = start().get()
        assertTrue(again.binding.firstToggle.isChecked && again.binding.secondToggle.isChecked)
        // With both toggles on the result is ab\nab\n, so the line break takes the place of the
        // blank space rather than adding to it.
        assertEquals("ab\nab\n", again.repeat("ab", "2"))
    }

    @Test
    fun copyFillsTheClipboardAndClearEmptiesTheFields() {
        val activity = start().get()
        activity.repeat("ab", "2")
        activity.binding.caption.performClick()
        // Drained so that any work queued by the copy tap completes before the clipboard and the
        // toast are read.
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("abab", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.copy), latestToastText())

        assertEquals(View.VISIBLE, activity.binding.rightIcon.visibility)
        activity.binding.rightIcon.performClick()
        assertEquals("", activity.binding.etResultText.text.toString())
        assertEquals(View.GONE, activity.binding.rightIcon.visibility)
        assertEquals(View.VISIBLE, activity.binding.leftIcon.visibility)
        activity.binding.leftIcon.performClick()
        assertEquals("", activity.binding.etRepetText.text.toString())
        assertEquals(View.GONE, activity.binding.leftIcon.visibility)
    }

    @Test
    fun nativeAdUnderTheFormAndInterstitialOnBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RepetTextActivity::class.java)
            .putExtra("ACTIVITY_SHOW_AD", true)
        val controller = Robolectric.buildActivity(RepetTextActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // A second pause and resume after the first drain, followed by another drain, lets the
        // native ad reach the container before its children are counted.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().binding.flAdContainer.childCount > 0)
        assertTrue(AdManager.canShowAd(controller.get(), "SHOW_INTERSTITIAL_AD", null))
        controller.get().onBackPressed()
        // The interstitial was shown: its cached ad is used up.
        assertFalse(AdManager.canShowAd(controller.get(), "SHOW_INTERSTITIAL_AD", null))
    }
}
