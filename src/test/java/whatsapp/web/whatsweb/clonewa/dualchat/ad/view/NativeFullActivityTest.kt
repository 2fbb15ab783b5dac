/*
 * Tests the full-screen native ad screen under Robolectric. A host screen asks AdManager to show
 * the ad, and the intent that started is then used to build NativeFullActivity itself. One test
 * moves the main looper clock forward to check that the skip label counts down and refuses to
 * close the screen until it reads Skip. The other taps the install button and checks that the
 * screen closes and reports a click.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.view

import ad.manager.AdManager
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import testutil.idleUntil
import testutil.resetAdsAndBilling
import testutil.tracked
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NativeFullActivityTest {
    /**
     * Runs before and after every test, so ad and billing state neither comes in from another test
     * nor leaks into the next one.
     */
    @Before
    @After
    fun reset() = resetAdsAndBilling()

    /** Opens the full-screen ad the way a screen does, through AdManager.showAd. */
    private fun showFullAd(): NativeFullActivity {
        val host = Robolectric.buildActivity(RepetTextActivity::class.java).setup().get()
        // Waits through idleUntil until canShowAd accepts this key, and only then asks for the ad.
        idleUntil { AdManager.canShowAd(host, "SHOW_NATIVE_FULL_AD", null) }
        AdManager.showAd(host, "SHOW_NATIVE_FULL_AD", null)
        // Robolectric records started activities but does not launch them, so the intent that
        // showAd started is read from the host's shadow and used to build NativeFullActivity by
        // hand.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(NativeFullActivity::class.java, intent).setup().get()
    }

    @Test
    fun countdownTurnsSkipIntoClose() {
        ShadowChoreographer.setPaused(true) // the countdown's frames follow the test clock
        val ad = showFullAd()
        assertNotNull(ad.binding.root.background)
        val skip = ad.skipTextView!!
        // Thirty steps of 100 ms put the clock 3 s in. The label still shows a countdown, and
        // neither the skip tap nor back finishes the screen.
        repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertTrue(skip.text.matches(Regex("Skip in \\d s")))
        skip.performClick()
        ad.onBackPressed()
        assertFalse(ad.isFinishing)

        // Thirty-five more steps bring the total to 6.5 s. By then the label reads Skip and a tap
        // finishes the screen.
        repeat(35) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals("Skip", skip.text.toString())
        skip.performClick()
        assertTrue(ad.isFinishing)
    }

    @Test
    fun adClickReportsAndCloses() {
        val ad = showFullAd()
        ad.findViewById<View>(R.id.native_ad_install_btn).performClick()
        assertTrue(ad.isFinishing)
        assertTrue(tracked("AD_Click_Interstitial"))
    }
}
