/*
 * Checks that the start-up purchase re-check takes VIP away, both in memory and in Prefs, when
 * billing holds no purchase.
 */
package app.buy

import ad.manager.AdManager
import app.util.Prefs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.resetAdsAndBilling

@RunWith(RobolectricTestRunner::class)
class BuyManagerTest {
    @After
    fun reset() = resetAdsAndBilling()

    @Test
    fun startUpRecheckClearsALapsedVip() {
        // VIP from an earlier run, but the store holds no purchase any more.
        Prefs.putValue(true, "MEMBER_VIP")
        // Both flags are set, so the test can see the re-check clear each of them.
        AdManager.isMemberVip = true
        idleUntil { !AdManager.isMemberVip }
        assertFalse(AdManager.isMemberVip)
        // The default of true means this passes only if false was stored.
        assertFalse(Prefs.getValue(true, "MEMBER_VIP"))
    }
}
