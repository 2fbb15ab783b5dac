/*
 * Runs the reward unlock end to end on TipWhatsWebActivity. The pager starts hidden;
 * RewardDialogFragment loads and plays a reward ad. When it ends, the pager shows, BEING_SPIED_ON
 * is stored true and the dialog is gone.
 */
package app.dialog

import android.view.View
import app.util.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.resetAdsAndBilling
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity

@RunWith(RobolectricTestRunner::class)
class RewardDialogFragmentTest {
    @Before
    @After
    fun reset() = resetAdsAndBilling()

    @Test
    fun rewardWatchedThroughTheDialogUnlocksTheTips() {
        val controller = Robolectric.buildActivity(TipWhatsWebActivity::class.java).setup()
        val tips = controller.get()
        // A hidden pager is the locked state that the reward must lift.
        assertEquals(View.GONE, tips.binding.pager.visibility)
        // As the unlock card does when no reward ad is ready: the dialog loads one and plays it.
        RewardDialogFragment().show(tips.supportFragmentManager, "")
        // The wait covers the load on background threads and the playback that follows.
        idleUntil { tips.binding.pager.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tips.binding.pager.visibility)
        // The default of false means this passes only if true was stored.
        assertTrue(Prefs.getValue(false, "BEING_SPIED_ON"))
        assertTrue(tips.supportFragmentManager.fragments.none { it is RewardDialogFragment })
        controller.destroy()
    }
}
