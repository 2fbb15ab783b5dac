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
import org.robolectric.shadows.ShadowLooper
import whatsapp.web.whatsweb.clonewa.dualchat.R

@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {

    @Test
    fun agreeUnlocksAfterSixSecondsStoresConsentAndOpensLanguage() {
        val begin = SystemClock.uptimeMillis()
        val controller = Robolectric.buildActivity(PrivacyActivity::class.java).create()
        val activity = controller.get()
        val agree = activity.findViewById<TextView>(R.id.tvAgree)
        val close = activity.findViewById<View>(R.id.ivClose)
        assertFalse(agree.isEnabled)
        assertEquals(View.INVISIBLE, close.visibility)

        controller.start().resume().visible()
        ShadowLooper.idleMainLooper() // the animation frames run, each moving the clock on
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
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(Prefs.getValue(false, "AGREE_PRIVACY_AGREEMENT"))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
