/*
 * Tests the tips screen's reward lock and its two tabs. Until the screen is unlocked, the pager
 * and tabs stay hidden behind the clUnlock view. Tapping unlock reveals them, and the unlock
 * carries over into a new activity. A VIP subscription found by the start-up billing check unlocks
 * the screen without any reward dialog. Once unlocked, each tab shows its own page fragment.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import android.os.Looper
import com.android.billingclient.api.BillingClient
import android.view.View
import app.dialog.RewardDialogFragment
import app.fragment.TipAndroidFragment
import app.fragment.TipIosFragment
import app.util.Prefs
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.AdEvent

@RunWith(RobolectricTestRunner::class)
class TipWhatsWebActivityTest {
    private fun start() = Robolectric.buildActivity(TipWhatsWebActivity::class.java).setup()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Billing purchases and the VIP flag are static, so they are cleared after every test to keep
     * VIP state out of the next one.
     */
    @After
    fun reset() {
        BillingClient.resetForTest()
        AdManager.isMemberVip = false
    }

    @Test
    fun lockedUntilTheRewardThenStaysUnlocked() {
        val controller = start()
        idle()
        val activity = controller.get()
        assertEquals(View.GONE, activity.binding.pager.visibility)
        assertEquals(View.GONE, activity.binding.tabs.visibility)
        val unlock = activity.findViewById<View>(R.id.clUnlock)
        assertTrue(unlock.isShown)
        // A reward ad closed without its reward keeps the tips locked.
        EventBus.getDefault().post(AdEvent("TipWhatsWebActivity", 3))
        assertEquals(View.GONE, activity.binding.pager.visibility)

        unlock.performClick()
        // Drained twice, so work queued during the first drain also runs before the pager is
        // checked.
        idle()
        idle()
        assertEquals(View.VISIBLE, activity.binding.pager.visibility)
        assertTrue(!unlock.isShown)
        controller.pause().stop().destroy()

        // A fresh activity opens unlocked and does not inflate clUnlock at all, so the unlock is
        // stored outside the activity.
        val again = start().get()
        assertEquals(View.VISIBLE, again.binding.pager.visibility)
        assertNull(again.findViewById(R.id.clUnlock))
    }

    @Test
    fun vipUnlocksWithoutAnAd() {
        // Registers a purchase under this product ID before start, so the billing check can find
        // it.
        BillingClient.addPurchaseForTest("yearly_7dayfree")
        val activity = start().get()
        // The app's start-up billing check finds the subscription.
        val end = System.currentTimeMillis() + 5000
        // Polls for up to five seconds of wall-clock time; if the flag never flips, the loop
        // simply ends and the checks below fail.
        while (!AdManager.isMemberVip && System.currentTimeMillis() < end) idle()
        activity.findViewById<View>(R.id.clUnlock).performClick()
        assertEquals(View.VISIBLE, activity.binding.pager.visibility)
        assertTrue(activity.supportFragmentManager.fragments.none { it is RewardDialogFragment })
    }

    @Test
    fun bothTabsShowTheirPage() {
        Prefs.putValue(true, "BEING_SPIED_ON")
        val activity = start().get()
        idle()
        val tabs = activity.binding.tabs
        assertEquals(activity.getString(R.string.android), tabs.getTabAt(0)!!.text)
        assertEquals(activity.getString(R.string.iOS), tabs.getTabAt(1)!!.text)
        // The pager's fragments are tagged f plus their position, so f0 is the Android page and f1
        // the iOS page.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f0") is TipAndroidFragment)
        tabs.getTabAt(1)!!.select()
        idle()
        val ios = activity.supportFragmentManager.findFragmentByTag("f1")
        // Selecting the iOS tab must leave its fragment resumed and its view shown, not merely
        // created.
        assertTrue(ios is TipIosFragment && ios.isResumed && ios.view!!.isShown)
    }
}
