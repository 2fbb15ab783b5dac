/*
 * Tests DirectMessageActivity's send flow. A country code is picked through CountryActivity's
 * result, and a view link to the com.whatsapp package is built from that code, the typed number
 * and the message. The tests also check that the same link can be copied and that an empty number
 * is refused with a toast.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.assertOnScreen
import testutil.latestToastText
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto

@RunWith(RobolectricTestRunner::class)
class DirectMessageActivityTest {
    private fun start() = Robolectric.buildActivity(DirectMessageActivity::class.java).setup().get()

    /**
     * Runs on a 360 by 640 dp xhdpi screen, the bounds that assertOnScreen checks the phone field
     * against.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun sendOpensWhatsAppWithThePickedCodeNumberAndText() {
        val activity = start()
        val b = activity.binding
        assertEquals("41", b.valueLabel.text.toString())
        assertNotNull(b.iconImage.drawable)
        b.contentLayout.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CountryActivity::class.java.name, pick.intent.component!!.className)
        // The country picker is opened for a result with request code 8888, and receiveResult
        // answers that request with India.
        assertEquals(8888, pick.requestCode)
        val india = CountryDto.Country().apply { cc = "91"; c = "IN"; n = "India" }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("country", india))
        assertEquals("91", b.valueLabel.text.toString())

        assertOnScreen(b.etPhone) // the phone field
        b.etPhone.setText(" 9876543210 ")
        b.etMessage.setText("hi there")
        b.subtitleLabel.performClick()
        val send = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, send.action)
        assertEquals("com.whatsapp", send.`package`)
        // The number is trimmed and prefixed with the code, so 91 plus 9876543210 gives
        // 919876543210, and the space in the text is encoded as +.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=hi+there", send.dataString)

        // The second button copies the same link.
        b.titleLabel.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(send.dataString, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun emptyNumberIsRefused() {
        val activity = start()
        activity.binding.etMessage.setText("hi")
        activity.binding.subtitleLabel.performClick()
        // Idles so any queued toast is shown before the check, and requires that no send intent
        // was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.enter_number), latestToastText())
    }
}
