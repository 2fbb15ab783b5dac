/*
 * Drives WhatsWebActivity under Robolectric: tests build it with setup(), then call its WebView
 * clients, download listener and JavaScript bridge by hand, and check views, prefs, the media
 * database, files on disk and log output. WhatsView.userLoggedIn, AdManager.isMemberVip,
 * ScriptConfig.webScript and the databases are static. The reset and forget methods around each
 * test keep one test's values from leaking into the next. Work the activity moves off the main
 * thread is waited for with idleUntil, which keeps draining the main looper until a condition
 * holds.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.util.Base64
import android.view.View
import ad.manager.AdManager
import app.dialog.RateDialogFragment
import app.dialog.WhatsWebHighDialog
import app.ui.click.ConfirmDialogFragment
import app.util.FileUtils
import app.util.Prefs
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
import org.robolectric.annotation.Config
import testutil.assertOnScreen
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import webscript.ScriptConfig
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import testutil.Background
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** WhatsApp Web: the page, the toolbar, and what the page's script reports through the bridge. */
@RunWith(RobolectricTestRunner::class)
class WhatsWebActivityTest {

    /**
     * Both flags are static and outlive an activity, so a login or VIP state set by an earlier
     * test would otherwise carry over.
     */
    @Before
    fun reset() {
        WhatsView.userLoggedIn = false
        AdManager.isMemberVip = false
    }

    @After
    fun forget() {
        // Cleared after as well as before, because a test that fails before its own reset lines
        // would leave VIP on.
        AdManager.isMemberVip = false
        // Puts back the empty script that tests without their own script rely on.
        ScriptConfig.webScript = ""
        Background.forgetDatabases()
    }

    /**
     * setup() runs create, start, resume and visible, so the binding, toolbar and WebView exist
     * when the test continues.
     */
    private fun start(): WhatsWebActivity = Robolectric.buildActivity(WhatsWebActivity::class.java).setup().get()

    /**
     * Polls for up to 5000 ms, draining the main looper and sleeping 10 ms a round so background
     * work can post back. The last assert fails the test if the condition is still false at the
     * deadline.
     */
    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertTrue(cond())
    }

    /**
     * Returns the object the activity registered on its WebView under WhatsView.BRIDGE_NAME, so a
     * test can call what the page's script would call.
     */
    private fun bridge(activity: WhatsWebActivity) =
        shadowOf(activity.webView).getJavascriptInterface(WhatsView.BRIDGE_NAME) as WhatsView.Bridge

    @Test
    fun opensWhatsWebAsADesktopBrowserAndInjectsTheScript() {
        ScriptConfig.webScript = "window.ready=1"
        // The activity is built from the intent the home screen recorded, so whatever that intent
        // carries reaches it as in the app.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.hvWeb).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(WhatsWebActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(WhatsWebActivity::class.java, opened).setup().get()
        val web = activity.webView!!
        assertEquals("https://web.whatsapp.com/", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.userAgentString.contains("Macintosh"))
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)
        // The WebView's first child is still shown at 40% and is hidden once progress reaches 100.
        web.webChromeClient!!.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE, web.getChildAt(0).visibility)
        web.webChromeClient!!.onProgressChanged(web, 100)
        assertEquals(View.GONE, web.getChildAt(0).visibility)
        // Finishing the page evaluates ScriptConfig.webScript; the exact text set above shows it
        // was injected unchanged.
        web.webViewClient.onPageFinished(web, WhatsView.URL)
        assertEquals("window.ready=1", shadowOf(web).lastEvaluatedJavascript)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }

    @Test
    fun downloadOfEachKindLandsAsFileAndRowAndShowsRedDot() {
        val activity = start()
        assertEquals(View.GONE, activity.binding.statusImage.visibility)
        // The page's blob download is read in the page and handed to the bridge.
        shadowOf(activity.webView).downloadListener.onDownloadStart(
            "blob:https://web.whatsapp.com/1", "", "attachment; filename=\"report.pdf\"", "application/pdf", 3)
        // The listener does not save blob URLs itself. It evaluates a script that GETs the blob in
        // the page and passes the data to WhatsBridge.onBase64Data. The extension and name come
        // from the Content-Disposition filename, here report.pdf split into ".pdf" and "report".
        val script = shadowOf(activity.webView).lastEvaluatedJavascript
        assertTrue(script, script.contains("'GET',\"blob:") && script.contains("WhatsBridge.onBase64Data(") && script.contains(",\".pdf\",\"report\");"))
        val data = Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.DEFAULT)
        // One call per kind: image and video with a null name, and a file with the name "report".
        bridge(activity).onBase64Data(data, "image/jpeg", ".jpg", null)
        bridge(activity).onBase64Data(data, "video/mp4", ".mp4", null)
        bridge(activity).onBase64Data(data, "application/pdf", ".pdf", "report")
        val dao = WhatsWebDatabase.getInstance().whatsMediaDao
        // The DAO is read off the main thread, on a new single-thread executor each time.
        val rows = { Executors.newSingleThreadExecutor().submit(Callable { dao.getAllMedia()!! }).get() }
        // Saving finishes off the main thread, so the test waits for all three rows and the red
        // dot together.
        idleUntil { rows().size == 3 && activity.binding.statusImage.visibility == View.VISIBLE }
        // Each kind lands in its own folder, holding exactly one file. That file holds the bytes
        // 1, 2, 3 decoded from the Base64 and has a database row with the same path.
        for (dir in listOf(FileUtils.imageDir, FileUtils.videoDir, FileUtils.fileDir)) {
            val file = File(dir).listFiles()!!.single()
            assertEquals(listOf<Byte>(1, 2, 3), file.readBytes().toList())
            assertTrue(rows().any { it.path == file.path })
        }
        // A name from the page becomes the file name: "report" plus ".pdf".
        assertTrue(File(FileUtils.fileDir, "report.pdf").exists())
        // A name that climbs out of the folder is refused.
        bridge(activity).onBase64Data(data, "application/pdf", ".pdf", "../../escape")
        idleUntil { ShadowLog.getLogs().any { it.msg.contains("invalid name") } }
        assertFalse(File(File(FileUtils.fileDir).parentFile!!.parentFile, "escape.pdf").exists())
        assertEquals(3, rows().size)
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.download_success), android.R.id.message))

        // The downloads folder opens the saved files and clears the dot.
        activity.binding.iconImage.performClick()
        assertEquals(SaveFileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, activity.binding.statusImage.visibility)
        assertFalse(Prefs.getValue(true, "WHATS_WEB_DOWNLOAD_SUCCESS"))
    }

    @Test
    fun qrAndLoginAreStoredAndReportedOnce() {
        val activity = start()
        // Each callback is sent twice to check that repeats do not count twice.
        bridge(activity).onQrcodeLoaded()
        bridge(activity).onQrcodeLoaded()
        bridge(activity).onUserChecked(true)
        bridge(activity).onUserChecked(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Prefs.isWhatsWebLoggedIn())
        // Read with default false, so only a stored true passes.
        assertTrue(Prefs.getValue(false, "TENJIN_FIRST_WHATS_WEB_LOGIN"))
        assertEquals(View.VISIBLE, activity.binding.pinImage.visibility)
        // The analytics stub logs "track <event> <json>", so the second space-separated word is
        // the event name.
        val events = ShadowLog.getLogsForTag("ThinkingAnalytics").map { it.msg.split(" ")[1] }
        // The login event is counted once despite two onUserChecked(true) calls, while
        // WhatsWeb_Main_Show is logged twice across the four calls.
        assertEquals(1, events.count { it == "WhatsWeb_Login_Success" })
        assertEquals(2, events.count { it == "WhatsWeb_Main_Show" })
    }

    /**
     * A 360x640 dp phone screen, so the on-screen check covers a narrow toolbar.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun toolbarReloadsTogglesDarkModeAndGoesBack() {
        // Stored before start, so the red dot must come from the saved flag when the activity is
        // created.
        Prefs.putValue(true, "WHATS_WEB_DOWNLOAD_SUCCESS")
        val activity = start()
        assertEquals(View.VISIBLE, activity.binding.statusImage.visibility)
        assertOnScreen(activity.binding.pinImage) // the last toolbar button, the menu
        val web = activity.webView!!
        activity.binding.nameText.performClick()
        assertEquals(1, shadowOf(web).reloadInvocations)

        activity.binding.muteImage.performClick()
        assertEquals("toggleDarkMode()", shadowOf(web).lastEvaluatedJavascript)
        // Toggling dark mode also swaps the button's image to the light icon.
        assertEquals(R.mipmap.light, shadowOf(activity.binding.muteImage.drawable).createdFromResId)

        // With two history entries the first back tap goes back in the WebView. With no page left
        // to go back to, the second tap finishes the activity.
        shadowOf(web).pushEntryToHistory(WhatsView.URL)
        shadowOf(web).pushEntryToHistory(WhatsView.URL + "x")
        activity.binding.actionImage.performClick()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.binding.actionImage.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun privateModeIsForPremiumUsersAndReloadsThePage() {
        val activity = start()
        activity.binding.badgeImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<WhatsWebHighDialog>().single()
        // Checking the switch without VIP is undone at once and opens BuyActivity instead.
        dialog.binding!!.setting.isChecked = true
        assertFalse(dialog.binding!!.setting.isChecked)
        assertEquals(BuyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // As VIP, tapping the item turns private mode on and reloads the page once.
        AdManager.isMemberVip = true
        dialog.binding!!.item.performClick()
        assertTrue(bridge(activity).isPrivateMode())
        assertEquals(1, shadowOf(activity.webView).reloadInvocations)
        // The bridge's answer depends on VIP when it is asked, not only on the stored choice.
        AdManager.isMemberVip = false // lapsed, as the start-up check finds it
        assertFalse(bridge(activity).isPrivateMode())
    }

    @Test
    fun menuExplainsAndSwitchesModeAndUninstallAsks() {
        val activity = start()
        activity.binding.pinImage.performClick()
        // The popup menu dims the window to 0.6. Picking an item closes it and restores 1.0.
        assertEquals(0.6f, activity.window.attributes.alpha)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvHowWork).performClick()
        assertEquals(1.0f, activity.window.attributes.alpha)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        activity.binding.pinImage.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvSwitchMode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val modes = activity.supportFragmentManager.fragments.filterIsInstance<RateDialogFragment>().single()
        // The first layout of the mode dialog sets mode 2, turns on the wide viewport and reloads
        // the page once.
        modes.binding!!.firstLayout.performClick()
        assertEquals(2, activity.currentMode)
        assertTrue(activity.webView!!.settings.useWideViewPort)
        assertEquals(1, shadowOf(activity.webView).reloadInvocations)

        val app = RuntimeEnvironment.getApplication()
        // Registers com.whatsapp as installed, so the uninstall path finds the app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"; applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" }
        })
        activity.binding.trailingImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        // Confirming with the left button starts an activity whose data is the
        // package:com.whatsapp URI.
        ask.requireView().findViewById<View>(R.id.tvLeftSubmit).performClick()
        assertEquals("package:com.whatsapp", shadowOf(app).nextStartedActivity.dataString)
    }
}
