/*
 * Follows the inline native ad through its life on RepetTextActivity: it is preloaded, bound into
 * flAdContainer, clicked, replaced, and closed, and the show, click and close events are all
 * tracked.
 */
package ad.nativeview

import ad.manager.AdManager
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testutil.idleUntil
import testutil.resetAdsAndBilling
import testutil.tracked
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NativeAdLoaderTest {
    @Before
    @After
    fun reset() = resetAdsAndBilling()

    @Test
    fun inlineAdShownClickedAndClosed() {
        AdManager.preloadAd()
        // The screen is built only after the ad is ready, so it binds the cached ad when it is
        // created.
        idleUntil { AdManager.isNativeNormalReady() }
        val activity = Robolectric.buildActivity(RepetTextActivity::class.java).setup().get()
        val slot = activity.binding.flAdContainer
        assertEquals("Ad", slot.findViewById<TextView>(R.id.native_ad_title).text.toString())
        assertTrue(activity.nativeAdHelper.adShown)

        // A click reaches the screen's callback: RepetText shows the next ad a second later.
        val shown = slot.getChildAt(0)
        slot.findViewById<View>(R.id.native_ad_install_btn).performClick()
        // Moving the looper clock on by 1.1 s covers the one-second delay before the next ad takes
        // the slot.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        // The comparison is by identity: a different child view means a new ad was bound, not the
        // old view laid out again.
        assertTrue(slot.getChildAt(0) !== shown)

        val close = ArrayList<View>()
        // The close control is found by its content description, not by an id.
        slot.findViewsWithText(close, "Close ad", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        close[0].performClick()
        assertEquals(0, slot.childCount)
        assertFalse(activity.nativeAdHelper.adShown)
        assertTrue(listOf("AD_Show_Native", "AD_Click_Native", "AD_Close_Native").all { tracked(it) })
    }
}
