/*
 * Tests BuyActivity against the billing test hooks. Two products are registered before each test,
 * and open() builds the screen and waits for its plans. The tests then tap plans and buttons to
 * check listing, pricing, tracking and the purchase outcome. A completed purchase must turn on VIP
 * in AdManager and Prefs, stop ads, and hide the ad views on the home screen. A cancelled one must
 * change nothing.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.util.Prefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testutil.idleUntil
import testutil.resetAdsAndBilling
import testutil.tracked
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R

@RunWith(RobolectricTestRunner::class)
class BuyActivityTest {
    /**
     * Kept so that close() can destroy whichever screen the test built.
     */
    private var controller: ActivityController<BuyActivity>? = null

    @Before
    fun store() {
        resetAdsAndBilling()
        // Prices are in micros: 4,990,000 is $4.99 for the weekly plan and 36,500,000 is $36.50
        // for the yearly one.
        BillingClient.addProductForTest("weekly_nofree", "Weekly", 4_990_000, "USD")
        BillingClient.addProductForTest("yearly_7dayfree", "Yearly", 36_500_000, "USD")
    }

    @After
    fun close() {
        controller?.destroy() // unregisters it from the bus
        resetAdsAndBilling()
    }

    private fun open(type: Int): BuyActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BuyActivity::class.java)
            .putExtra("type", type).putExtra("source", "mainpage")
        controller = Robolectric.buildActivity(BuyActivity::class.java, intent).setup()
        val buy = controller!!.get()
        // Waits until the plan list holds both products or the price text shows a dollar sign,
        // whichever the screen type produces first.
        idleUntil { buy.mAdapter.data.size == 2 || buy.binding.text6.text.contains("$") }
        // The list is measured and laid out at 720 by 1280 so its row views exist for getChildAt.
        buy.binding.recyclerView.run { measure(0, 0); layout(0, 0, 720, 1280) }
        return buy
    }

    @Test
    fun plansListedYearlyFirstAndSelected() {
        val buy = open(1)
        // The yearly plan is listed first and starts selected, although weekly was registered
        // first.
        assertEquals(listOf("yearly_7dayfree", "weekly_nofree"), buy.mAdapter.data.map { it.data.productId })
        assertEquals("yearly_7dayfree", buy.mAdapter.selectedItem!!.data.productId)
        val weeklyRow = buy.binding.recyclerView.getChildAt(1)
        assertEquals("$4.99", weeklyRow.findViewById<TextView>(R.id.tvPrice).text.toString())

        buy.binding.text5.performClick() // "try the limited version"
        assertEquals(MainActivity::class.java.name, shadowOf(buy).nextStartedActivity.component!!.className)
        assertTrue(buy.isFinishing)
    }

    @Test
    fun welcomeOfferShowsTheYearlyPricePerDay() {
        val buy = open(2)
        assertEquals(View.VISIBLE, buy.binding.thirdLayout.visibility)
        // $36.50 spread over 365 days is $0.10 per day, which the welcome text must contain.
        assertTrue(buy.binding.text6.text.toString(), buy.binding.text6.text.contains("$0.10"))
        buy.binding.text2.performClick() // tvBuyYear
        assertTrue(tracked("Pro_Plan_Continue", "\"plan\":\"yearly\""))
    }

    @Test
    fun completedPurchaseMakesVipAndRemovesAds() {
        // Home is set up and paused first, so it can be resumed after the purchase and show its
        // refreshed views.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().pause() // behind the buy screen
        val buy = open(1)
        BillingClient.completeNextPurchaseFlowForTest(Purchase.PurchaseState.PURCHASED)
        // The next purchase flow is already set to succeed, so tapping the weekly row both selects
        // and buys it.
        buy.binding.recyclerView.getChildAt(1).performClick() // the weekly row buys it
        idleUntil { buy.binding.includedBar.vipLayout.visibility == View.VISIBLE }
        assertEquals("weekly_nofree", buy.mAdapter.selectedItem!!.data.productId)
        assertTrue(AdManager.isMemberVip)
        assertTrue(Prefs.getValue(false, "MEMBER_VIP"))
        assertFalse(AdManager.canShowAd(buy, "SHOW_INTERSTITIAL_AD", null))
        assertTrue(tracked("Pro_Plan_Subscribe"))

        // The action view closes the screen with RESULT_OK and a result extra of true.
        buy.binding.includedBar.actionView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(buy).resultCode)
        assertTrue(shadowOf(buy).resultIntent.getBooleanExtra("result", false))

        home.resume() // shown again: no badge, remove-ads row, ad label or ad
        for (id in listOf(R.id.tvPro, R.id.mtvRemoveAd, R.id.tvAd, R.id.flAdContainer)) {
            assertEquals(home.get().resources.getResourceEntryName(id), View.GONE, home.get().findViewById<View>(id).visibility)
        }
        home.destroy()
    }

    @Test
    fun cancelledPurchaseChangesNothing() {
        val buy = open(1)
        buy.binding.text1.performClick() // tvBuy: the selected (yearly) plan; the stand-in's sheet is cancelled
        // VIP should never turn on here. The wait only gives the purchase flow time to end before
        // the checks.
        idleUntil(1000) { AdManager.isMemberVip }
        assertTrue(tracked("Pro_Plan_Continue", "\"plan\":\"yearly\""))
        assertFalse(AdManager.isMemberVip)
        assertFalse(Prefs.getValue(false, "MEMBER_VIP"))
        assertEquals(View.GONE, buy.binding.includedBar.vipLayout.visibility)
        assertFalse(buy.isFinishing)
        buy.binding.iconImage.performClick() // close
        assertTrue(buy.isFinishing)
    }
}
