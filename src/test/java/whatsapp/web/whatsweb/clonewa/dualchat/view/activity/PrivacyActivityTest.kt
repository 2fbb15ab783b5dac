/*
 * Checks the privacy screen's consent gate. Agree starts disabled and the close icon invisible.
 * Only after six seconds of clock time does Agree enable and change its label, close appear and
 * the covering view hide. Agreeing stores the consent flag in Prefs and opens the language screen
 * with first=true. Closing finishes the screen without storing anything or starting another one.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import testutil.assertOnScreen
import whatsapp.web.whatsweb.clonewa.dualchat.R
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun agreeUnlocksAfterSixSecondsStoresConsentAndOpensLanguage() {
        // Captured before create, so the later check measures all the time the test advanced, not
        // just the idles.
        val begin = SystemClock.uptimeMillis()
        val controller = Robolectric.buildActivity(PrivacyActivity::class.java).create()
        val activity = controller.get()
        val agree = activity.findViewById<TextView>(R.id.tvAgree)
        val close = activity.findViewById<View>(R.id.ivClose)
        assertFalse(agree.isEnabled)
        assertEquals(View.INVISIBLE, close.visibility)

        ShadowChoreographer.setPaused(true) // animation frames only as the clock moves
        controller.start().resume().visible()
        // One second here plus five below add up to the 6000 ms the later check requires; after
        // one second the countdown is still running.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(agree.isEnabled) // counting down, the policy text readable above the veiled button
        assertOnScreen(activity.findViewById<View>(R.id.tvContent).parent as View)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue(SystemClock.uptimeMillis() - begin >= 6000)
        assertTrue(agree.isEnabled)
        assertEquals(activity.getString(R.string.agree_and_continue), agree.text.toString())
        assertEquals(View.VISIBLE, close.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewNon).visibility)

        agree.performClick()
        assertTrue(Prefs.getValue(false, "AGREE_PRIVACY_AGREEMENT"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("first", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeOnlyFinishes() {
        // performClick fires the listener even while the icon is invisible, so close is tapped
        // here before any countdown has elapsed.
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(Prefs.getValue(false, "AGREE_PRIVACY_AGREEMENT"))
        // null means no activity was queued, so closing starts neither the language screen nor
        // anything else.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
