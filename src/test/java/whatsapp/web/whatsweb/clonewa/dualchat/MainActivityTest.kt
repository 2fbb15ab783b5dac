/*
 * Robolectric tests of MainActivity, the home screen: its tiles, drawer items, back-press exit
 * dialog, rating flow, notification intents, once-a-day battery prompt, and what a purchase hides.
 * Helpers build the screen with setup and drain the main looper. They then read the screens it
 * started from its shadow, or the single DialogFragment of a given type that it shows. setUp
 * grants notification permission and drops EventBus's default instance, so getDefault builds a new
 * bus for each test. tearDown clears isMemberVip, which is process-wide.
 */
package whatsapp.web.whatsweb.clonewa.dualchat

import ad.manager.AdManager
import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import app.dialog.ExitDialogFragment
import app.dialog.RateUsFragment
import app.dialog.TermsDialogFragment
import app.dialog.WhatsWebHighDialog
import app.util.Prefs
import app.widget.CommonDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testutil.DebuggingWebView
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.BuyEvent
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.AgreementActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.LanguageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * This store page is both the text the share item sends and the page a high rating opens.
     */
    private val store = "https://play.google.com/store/apps/details?id=whatsapp.web.whatsweb.clonewa.dualchat"

    @After
    fun tearDown() {
        AdManager.isMemberVip = false
    }

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // a bus of this test's own: the default one still holds the main looper and screens of earlier tests
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun start(intent: Intent = Intent()) = controller(intent).get()

    private fun controller(intent: Intent) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { ShadowLooper.idleMainLooper() }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** The screens started since the last call, in start order. */
    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed()

    private fun screen(activity: Activity): Intent {
        ShadowLooper.idleMainLooper()
        // Index 0 is the earliest screen started since the last call, and the rest are drained, so
        // each call sees only new starts.
        return started(activity)[0]
    }

    private inline fun <reified T : DialogFragment> shown(home: MainActivity): T {
        ShadowLooper.idleMainLooper()
        // single fails the test when no dialog of that type is shown, or when more than one is.
        return home.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun tilesOpenTheirScreens() {
        val home = start()
        // Each tile id is paired with the activity it must start; both hvWeb and clWeb lead to
        // WhatsWebActivity.
        for ((id, target) in listOf(
            R.id.hvWeb to WhatsWebActivity::class.java, R.id.clWeb to WhatsWebActivity::class.java,
            R.id.hvDirectMessage to DirectMessageActivity::class.java, R.id.hvRepetText to RepetTextActivity::class.java,
            R.id.llBeningWatch to TipWhatsWebActivity::class.java,
        )) {
            click(home, id)
            assertEquals(target.name, screen(home).component!!.className)
        }
        click(home, R.id.hvDelete) // no notification access yet: the permission guide for deleted messages
        // Class and type extra are compared as one pair, so a failure shows both.
        assertEquals(PermissionActivity::class.java.name to 2, screen(home).let { it.component!!.className to it.getIntExtra("type", 0) })
        click(home, R.id.hvCleaner)
        // The cleaner tile opens the same guide screen, with type 3.
        assertEquals(3, screen(home).getIntExtra("type", 0))

        click(home, R.id.hvStatusSaver)
        shown<TermsDialogFragment>(home).requireView().findViewById<View>(R.id.function2TextView).performClick()
        val saver = screen(home) // declined the companion app: the status saver, asking for media access first
        assertEquals(PermissionActivity::class.java.name, saver.component!!.className)
        assertEquals(1, saver.getIntExtra("type", 0))

        click(home, R.id.clHigh)
        // The high and encourage tiles each only open a dialog; shown asserts that exactly one of
        // that type is present.
        shown<WhatsWebHighDialog>(home)
        click(home, R.id.hvEncourage)
        shown<RateUsFragment>(home)
    }

    @Test
    @Config(shadows = [DebuggingWebView::class])
    fun drawerOpensClosesAndItsItemsWork() {
        val home = start()
        val drawer = home.binding.drawer
        click(home, R.id.llDraw)
        // The drawer slides with an animation; settle steps the clock and the scroll so
        // isDrawerOpen reports the final state.
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        click(home, R.id.includeMy)
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        click(home, R.id.mtvLanguage)
        val language = screen(home)
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // The default of true means only an explicit false passes, marking a language change from
        // the drawer rather than a first launch.
        assertFalse(language.getBooleanExtra("first", true))

        click(home, R.id.mtvRemoveAd)
        val buy = screen(home)
        assertEquals(BuyActivity::class.java.name, buy.component!!.className)
        // The buy screen is opened with type 1 and source "mainpage".
        assertEquals(1 to "mainpage", buy.getIntExtra("type", 0) to buy.getStringExtra("source"))

        click(home, R.id.mtvShare)
        val share = screen(home)
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT))

        assertTrue(home.findViewById<TextView>(R.id.tvVersion).text.endsWith(" 1.0"))

        click(home, R.id.mtvPrivacyPolicy)
        // The intent the policy item started is used to build the real AgreementActivity, so its
        // WebView can be checked.
        val policy = Robolectric.buildActivity(AgreementActivity::class.java, screen(home)).setup().get()
        val web = policy.findViewById<WebView>(R.id.webView)
        assertEquals(policy.privacyUrl, shadowOf(web).lastLoadedUrl)
        assertEquals(false, DebuggingWebView.enabled) // a release build: no inspection of its pages
        // The title callback is called directly, because no page actually loads here; the title
        // bar must show the same text.
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, "Privacy")
        assertEquals("Privacy", policy.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /**
     * Forty steps of 20 ms move the clock 800 ms, and each step calls computeScroll so the
     * drawer's scroller moves as well.
     */
    private fun settle(drawer: DrawerLayout) = repeat(40) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        drawer.computeScroll()
    }

    @Test
    fun backAsksBeforeExitCancelStaysExitFinishes() {
        val home = start()
        // The first back press opens the exit dialog instead of finishing the screen.
        home.onBackPressed()
        // The left button cancels: the dialog closes and the screen stays open.
        shown<ExitDialogFragment>(home).requireView().findViewById<View>(R.id.leftButton).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.supportFragmentManager.fragments.none { it is ExitDialogFragment })
        assertFalse(home.isFinishing)

        home.onBackPressed()
        // The right button confirms, so the activity starts finishing.
        shown<ExitDialogFragment>(home).requireView().findViewById<View>(R.id.rightButton).performClick()
        assertTrue(home.isFinishing)
    }

    /**
     * Opens the rating dialog, taps the given number of stars (0 taps none), then taps submit and
     * drains the looper.
     */
    private fun rate(home: MainActivity, stars: Int) {
        click(home, R.id.mtvRateUs)
        val dialog = shown<RateUsFragment>(home).requireView()
        // The stars are the rating bar's children in order, so for 5 stars the child at index 4 is
        // tapped.
        if (stars > 0) (dialog.findViewById<android.view.ViewGroup>(R.id.myRatingBar).getChildAt(stars - 1)).performClick()
        dialog.findViewById<View>(R.id.tvRate).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun ratingGoesToTheStoreOrToTheFeedbackMail() {
        val home = start()
        rate(home, 0)
        assertEquals(1, ShadowToast.shownToastCount()) // "please score"; the dialog stays
        assertEquals(1, home.supportFragmentManager.fragments.filterIsInstance<RateUsFragment>().size)
        // The dialog is dismissed so that the next rate call finds exactly one RateUsFragment.
        home.supportFragmentManager.fragments.filterIsInstance<RateUsFragment>().single().dismiss()

        rate(home, 5)
        val page = screen(home)
        // A five-star rating opens the store page with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW to Uri.parse(store), page.action to page.data)

        val mail = ComponentName("mail.app", "Compose")
        // This registers an activity for mailto SENDTO intents, so a low rating has a mail app to
        // send its feedback to.
        shadowOf(home.packageManager).addActivityIfNotPresent(mail)
        shadowOf(home.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto")
        })
        // Two stars bring up a feedback dialog with a text field instead of the store page.
        rate(home, 2)
        val feedback = ShadowDialog.getLatestDialog() as AlertDialog
        (feedback.findViewById<android.view.ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("Too many ads")
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val sent = screen(home)
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        // The typed text must arrive unchanged as the mail's body text.
        assertEquals("Too many ads", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun messageNotificationsOpenTheDeletedMessagesFlow() {
        // A launch intent with REQUEST_CODE 200 opens the permission guide with type 2.
        val controller = controller(Intent().putExtra("REQUEST_CODE", 200))
        val home = controller.get()
        val guide = screen(home)
        assertEquals(PermissionActivity::class.java.name, guide.component!!.className)
        assertEquals(2, guide.getIntExtra("type", 0))

        // A new intent with code 100 also opens the guide, while one without the extra starts
        // nothing.
        controller.newIntent(Intent().putExtra("REQUEST_CODE", 100))
        assertEquals(PermissionActivity::class.java.name, screen(home).component!!.className)
        controller.newIntent(Intent())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun batteryPromptAfterABuyResultAtMostOnceADay() {
        // The flag is stored before the screen is created, so it already reads true when the
        // screen starts.
        Prefs.putValue(true, "TENJIN_FIRST_WHATS_WEB_LOGIN")
        val home = start()
        fun buyReturns(): Boolean {
            // Counting the dialogs before the click separates a newly shown dialog from one shown
            // earlier.
            val before = ShadowDialog.getShownDialogs().size
            click(home, R.id.mtvRemoveAd)
            val buy = shadowOf(home).nextStartedActivityForResult.intent
            // A result of RESULT_OK with "result" true is delivered as the buy screen's answer.
            shadowOf(home).receiveResult(buy, Activity.RESULT_OK, Intent().putExtra("result", true))
            ShadowLooper.idleMainLooper()
            return ShadowDialog.getShownDialogs().size > before && ShadowDialog.getLatestDialog() is CommonDialog
        }
        assertTrue(buyReturns())
        ShadowDialog.getLatestDialog().dismiss()
        // A second buy result on the same day shows no battery prompt.
        assertFalse(buyReturns())
        // Moving the last show time back by exactly 24 hours makes the prompt due again.
        Prefs.putValue(System.currentTimeMillis() - 24 * 3600_000L, "BATTERY_DIALOG_SHOW_TIME")
        assertTrue(buyReturns())
    }

    @Test
    fun aPurchaseHidesWhatVipRemoves() {
        val home = start()
        // The flag is set before the event is posted, so the screen already sees VIP when it
        // handles BuyEvent.
        AdManager.isMemberVip = true
        EventBus.getDefault().post(BuyEvent(1))
        ShadowLooper.idleMainLooper()
        for (id in listOf(R.id.tvPro, R.id.mtvRemoveAd, R.id.flAdContainer, R.id.tvAd)) {
            // Using the resource entry name as the message names whichever view stayed visible.
            assertEquals(home.resources.getResourceEntryName(id), View.GONE, home.findViewById<View>(id).visibility)
        }
    }
}
