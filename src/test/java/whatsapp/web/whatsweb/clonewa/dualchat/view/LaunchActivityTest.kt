/*
 * Starts LaunchActivity under different saved preferences and checks which screens it opens. A
 * first run goes to privacy, then language; a returning user gets home plus the full-screen ad.
 * The buy offer appears when its flag is set, and type AD opens only the ad. launch() runs the
 * main looper clock until the launcher finishes and collects the started intents in order. Prefs
 * written in one launch carry over to the next within a test, which the buy offer test uses for
 * its time limit.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view

import ad.manager.AdManager
import android.Manifest
import android.content.Intent
import app.util.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.LanguageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PrivacyActivity

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // Clears the VIP status that the buy offer test switches on, so later tests start as
        // non-members.
        AdManager.isMemberVip = false
    }

    /** Starts the launcher, lets its timers and the failing ipinfo lookup run; returns the screens it started. */
    private fun launch(intent: Intent = Intent()): Pair<LaunchActivity, List<Intent>> {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        repeat(600) { // up to 60 s of the main looper's clock; the lookup's IO thread gets real time
            // Stops moving the clock once the launcher is finishing, so an early hand-off uses
            // fewer than the 600 steps.
            if (!activity.isFinishing) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS).also { Thread.sleep(5) }
        }
        // One last idle runs anything already due at the final clock time.
        ShadowLooper.idleMainLooper()
        // The shadow hands back the most recent start first and null when none is left. The
        // sequence therefore ends at null and is reversed.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed() // in start order
        return activity to started
    }

    @Test
    fun firstOpenGoesToPrivacyUntilAgreedThenToLanguage() {
        val (_, first) = launch()
        assertEquals(PrivacyActivity::class.java.name, first.single().component!!.className)
        assertNotNull(Prefs.getDeviceId())
        assertEquals("", Prefs.getValue("", "IP_DATA_ORG")) // no network: retried next launch

        // Once the privacy terms are agreed, the next launch moves on to the language screen,
        // marked as a first run.
        Prefs.putValue(true, "AGREE_PRIVACY_AGREEMENT")
        val (_, second) = launch()
        assertEquals(LanguageActivity::class.java.name, second.single().component!!.className)
        assertTrue(second.single().getBooleanExtra("first", false))
    }

    @Test
    fun returningUserGoesHomeWithTheFullScreenAd() {
        // A stored first start time is what makes the launcher treat the user as returning.
        Prefs.putValue(System.currentTimeMillis(), "FIRST_START_TIME")
        val (_, started) = launch(Intent().putExtra("REQUEST_CODE", 100))
        assertEquals(MainActivity::class.java.name, started[0].component!!.className)
        // The REQUEST_CODE given to the launcher is passed on to MainActivity unchanged.
        assertEquals(100, started[0].getIntExtra("REQUEST_CODE", -1))
        assertEquals(NativeFullActivity::class.java.name, started[1].component!!.className)
    }

    @Test
    fun buyOfferAtMostOncePerSixHoursForNonVipWithTenjinFlag() {
        Prefs.putValue(System.currentTimeMillis(), "FIRST_START_TIME")
        Prefs.putValue(true, "TENJIN_FIRST_WHATS_WEB_LOGIN")
        // With the flag set, the first launch opens the buy screen as type 2 from source welcome.
        val offer = launch().second[0]
        assertEquals(BuyActivity::class.java.name, offer.component!!.className)
        assertEquals(2, offer.getIntExtra("type", 0))
        assertEquals("welcome", offer.getStringExtra("source"))

        // A second launch right after falls inside the limit, so home opens instead.
        assertEquals(MainActivity::class.java.name, launch().second[0].component!!.className)

        // 7 × 3,600,000 ms puts the last offer 7 hours back, past the six-hour limit. Even so, VIP
        // status alone keeps the offer away, and only home opens.
        Prefs.putValue(System.currentTimeMillis() - 7 * 3600_000L, "BUY_PLAN_B_LAST_OPEN_TIME")
        AdManager.isMemberVip = true
        assertEquals(MainActivity::class.java.name, launch().second.single().component!!.className)
    }

    @Test
    fun adTypeShowsOnlyTheFullScreenAd() {
        Prefs.putValue(System.currentTimeMillis(), "FIRST_START_TIME")
        val (_, started) = launch(Intent().putExtra("type", "AD"))
        assertEquals(NativeFullActivity::class.java.name, started.single().component!!.className)
    }
}
