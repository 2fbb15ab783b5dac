/*
 * Robolectric tests of AdManager's checks and choice of ads on a RepetTextActivity screen. Each
 * test starts and ends with resetAdsAndBilling, because AdManager and the billing state live for
 * the whole process. Loading runs on background threads, so each test waits with idleUntil before
 * it asserts through canShowAd, showAd, the AD_LAST_SHOW_TIME pref and tracked analytics events.
 */
package ad.manager

import app.util.Prefs
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.resetAdsAndBilling
import testutil.tracked
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * These are all the ad tasks these tests pass to canShowAd; the VIP test checks that every one
     * is refused.
     */
    private val tasks = listOf("SHOW_INTERSTITIAL_AD", "SHOW_NATIVE_INTERSTITIAL_AD", "SHOW_NATIVE_FULL_AD",
        "SHOW_REWARD_AD", "SHOW_NATIVE_NORMAL_AD")

    /**
     * Running before and after each test keeps a VIP flag or a purchase from one test out of the
     * next.
     */
    @Before
    @After
    fun reset() = resetAdsAndBilling()

    @Test
    fun resumePreloadsAdsAndReleasesTheLaunchWait() {
        AdManager.nativeNormalAd?.nativeAd // an inline ad left by an earlier screen is used up
        var released = 0
        // Counting the callbacks lets the test show that the launch wait is released exactly once.
        AdManager.onNativeLoaded = { released++ }
        val screen = Robolectric.buildActivity(RepetTextActivity::class.java).setup().get()
        // Building the screen starts the preload on resume, and idleUntil pumps the main looper
        // until the callback fires or 20 s pass.
        idleUntil { released > 0 }
        assertEquals(1, released)
        assertTrue(AdManager.isNativeNormalReady())
        assertTrue(AdManager.canShowAd(screen, "SHOW_NATIVE_FULL_AD", null))
        assertTrue(AdManager.canShowAd(screen, "SHOW_INTERSTITIAL_AD", null))
    }

    @Test
    fun vipSeesNoAd() {
        // The purchase is registered before preloadAd, so the start-up re-check finds it and sets
        // isMemberVip.
        BillingClient.addPurchaseForTest("yearly_7dayfree")
        AdManager.preloadAd()
        idleUntil { AdManager.isMemberVip && AdManager.isNativeNormalReady() } // the start-up re-check finds the purchase
        val screen = Robolectric.buildActivity(RepetTextActivity::class.java).setup().get()
        // An empty slot shows that a VIP screen attaches no inline ad, even though one is cached.
        assertEquals(0, screen.binding.flAdContainer.childCount)
        for (task in tasks) assertFalse(task, AdManager.canShowAd(screen, task, null))
        AdManager.showAd(screen, "SHOW_NATIVE_FULL_AD", null)
        // No started activity shows that showAd did nothing for the full-screen native task.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun interstitialWinsATieAndTheFullNativeShowsAlone() {
        val screen = Robolectric.buildActivity(RepetTextActivity::class.java).setup().get()
        // Waiting until both formats are ready sets up the tie that the next step depends on.
        idleUntil { AdManager.canShowAd(screen, "SHOW_NATIVE_FULL_AD", null) && AdManager.canShowAd(screen, "SHOW_INTERSTITIAL_AD", null) }

        // Both cached at the same eCPM, neither from network 1: the interstitial shows.
        AdManager.showAd(screen, "SHOW_NATIVE_INTERSTITIAL_AD", "RepetTextActivity")
        idleUntil { tracked("AD_Close_Interstitial") }
        assertNull(shadowOf(screen).nextStartedActivity)
        // Once shown, the interstitial is used up, so it can't show again until another loads.
        assertFalse(AdManager.canShowAd(screen, "SHOW_INTERSTITIAL_AD", null))
        // After the interstitial, AD_LAST_SHOW_TIME is still at its default of 0; only the full
        // native path below stores a time.
        assertEquals(0L, Prefs.getValue(0L, "AD_LAST_SHOW_TIME"))

        // Only the full-screen native one left: it opens, and the shown time is kept.
        AdManager.showAd(screen, "SHOW_NATIVE_INTERSTITIAL_AD", "RepetTextActivity")
        assertEquals(NativeFullActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(Prefs.getValue(0L, "AD_LAST_SHOW_TIME") > 0)
    }
}
