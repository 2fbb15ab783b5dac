/*
 * Tests the deleted-message screen in three parts. Without an unlock, both the screen and the
 * guide's Start show an UnlockDialog. Completing that dialog stores the unlock, starts the screen
 * from the guide and dismisses the screen's own dialog. The chats tab groups chat rows by title
 * with unread counts and reloads on an EventMessage; the detail screen then marks the chat read
 * and filters on its toggle. The media tab groups recovered copies by day, and deleting one and
 * then all of them is checked in the list, on disk and in the database.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ad.manager.AdManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.UnlockDialog
import app.fragment.DeleteMediaFragment
import app.util.FileUtils
import app.util.Prefs
import app.widget.CommonDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.assertOnScreen
import org.robolectric.shadows.ShadowDialog
import testutil.Background.forgetDatabases
import testutil.Background.idleUntil
import testutil.Background.io
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.EventMessage
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WhatsDeleteActivityTest {

    @After
    fun tearDown() = forgetDatabases()

    /**
     * Builds a chat row whose message is m plus the time, so chat("Ann", 9, statue = 2) yields
     * message m9 at time 9; the row is unread unless read is true.
     */
    private fun chat(title: String, time: Long, statue: Int = 1, read: Boolean = false) =
        WhatsChatBean(null, null, title, "m$time", time, null, null, false, read, msgTime = time, statue = statue)

    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id)

    @Test
    fun unlockGateHoldsForANonVipUntilTheRewardThenOpensTheScreen() {
        // Entries that skip the guide (a notification) meet the same sheet on the screen itself.
        val screen = Robolectric.buildActivity(WhatsDeleteActivity::class.java).setup().get()
        // Opening the screen directly, with no unlock stored, adds its UnlockDialog at once.
        assertTrue(screen.unlockDialog!!.isAdded)
        val guide = Robolectric.buildActivity(PermissionActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        guide.binding.text4.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = guide.supportFragmentManager.fragments.filterIsInstance<UnlockDialog>().single()
        // With type 2, Start shows the unlock sheet instead of launching anything.
        assertNull(shadowOf(guide).nextStartedActivity)
        dialog.requireView().findViewById<View>(R.id.clUnlock).performClick()
        idleUntil { Prefs.isWhatsDeleteUnlocked() }
        assertEquals(WhatsDeleteActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
        // The screen's own dialog goes away as well, though only the guide's dialog was tapped.
        assertFalse(screen.unlockDialog!!.isAdded)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun chatsTabListsChatsWithUnreadCountsAndOpensTheDetailWithItsToggle() {
        val dao = AppDatabase.getInstance().whatsChatDao
        // Ann has two unread rows, at times 5 and 9, and Bob one read row at 7. Two chat rows are
        // therefore expected: Ann first with count 2, and Bob with his count hidden.
        io { listOf(chat("Ann", 5), chat("Ann", 9, statue = 2), chat("Bob", 7, read = true)).forEach(dao::insert) }
        Prefs.putValue(true, "WHATS_DELETE_UNLOCK")
        val screen = Robolectric.buildActivity(WhatsDeleteActivity::class.java).setup().get()
        val chats = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        idleUntil { chats.childCount == 2 }
        assertEquals("Ann" to "2", chats.text(0, R.id.tvName).text.toString() to chats.text(0, R.id.tvMUnReadNum).text.toString())
        assertEquals(View.INVISIBLE, chats.text(1, R.id.tvMUnReadNum).visibility)
        assertOnScreen(chats.text(0, R.id.tvName))
        io { dao.insert(chat("Cid", 11)) }
        // EventMessage(1) makes the list reload; Cid, at time 11, is the newest, so it moves to
        // the top and Ann moves to row 1.
        EventBus.getDefault().post(EventMessage(1))
        idleUntil { chats.text(0, R.id.tvName).text.toString() == "Cid" }
        chats.getChildAt(1).performClick()
        val detailIntent = shadowOf(screen).nextStartedActivity
        assertEquals("Ann", detailIntent.getStringExtra("title"))

        val detail = Robolectric.buildActivity(ChatDetailActivity::class.java, detailIntent).setup().get()
        val messages = detail.binding.recyclerView
        idleUntil { messages.childCount == 2 }
        assertEquals(View.VISIBLE, messages.getChildAt(1).findViewById<View>(R.id.ivError).visibility)
        // Opening the detail marks Ann's messages read, so her unread count falls to zero.
        idleUntil { io { dao.countUnreadByJid("Ann") } == 0 }
        detail.binding.headerLayout.performClick()
        // After the header tap only m9, the row inserted with statue 2, remains, and the switch
        // reads checked.
        idleUntil { messages.childCount == 1 }
        assertEquals("m9", messages.text(0, R.id.message).text.toString())
        assertTrue(detail.binding.toggleSwitch.isChecked)
    }

    @Test
    fun mediaTabListsRecoveredMediaUnderItsDayAndDeletesOneThenAll() {
        val dao = AppDatabase.getInstance().whatsMediaDao
        val copies = listOf("a.jpg", "b.jpg", "c.jpg").map { File(FileUtils.whatsMediaDir, it).apply { parentFile!!.mkdirs(); writeText(it) } }
        io {
            // Noon on a fixed day: a.jpg goes three days (86_400_000 ms each) before noon, b.jpg
            // one second before noon, and c.jpg at noon.
            val noon = Calendar.getInstance().apply { set(2024, 0, 10, 12, 0) }.timeInMillis
            for ((copy, time) in copies.zip(listOf(noon - 3 * 86_400_000, noon - 1000, noon))) {
                dao.insert(WhatsMediaBean(null, copy.name, copy.path, null, "image/jpeg", time, null, "/wa/${copy.name}"))
            }
            // Marks each original path deleted, so all three copies count as recovered media.
            copies.forEach { dao.markDeleted("/wa/${it.name}") }
        }
        // VIP skips the unlock sheet; the flag is static, so the finally block resets it even if a
        // check fails.
        AdManager.isMemberVip = true
        try {
            val screen = Robolectric.buildActivity(WhatsDeleteActivity::class.java).setup().get()
            assertTrue(screen.supportFragmentManager.fragments.none { it is UnlockDialog })
            screen.binding.viewPager.currentItem = 1
            idleUntil { screen.findViewById<RecyclerView>(R.id.mRecycleview) != null }
            val list = screen.findViewById<RecyclerView>(R.id.mRecycleview)
            idleUntil { list.adapter!!.itemCount == 3 }
            // A band with the day above the newest row; the row of the same day follows without one.
            val band = (screen.resources.displayMetrics.density * 48).toInt()
            // Row 0 starts one band down and row 1 follows with no gap; at density 2 the band is
            // 96 px.
            assertEquals(band to 0, list.getChildAt(0).top to list.getChildAt(1).top - list.getChildAt(0).bottom)
            val media = screen.supportFragmentManager.fragments.filterIsInstance<DeleteMediaFragment>().single()
            list.getChildAt(1).findViewById<View>(R.id.tv_action).performClick()
            val viewer = shadowOf(screen).nextStartedActivity
            // The viewer gets all copies newest first (c, b, a), with index 1 pointing at b, the
            // row that was tapped.
            assertEquals(1 to copies.reversed().map { it.path }, viewer.getIntExtra("index", -1) to viewer.getStringArrayListExtra("data"))
            list.getChildAt(0).findViewById<View>(R.id.tv_delete).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            media.confirmDialog!!.requireView().findViewById<View>(R.id.tvRightSubmit).performClick()
            idleUntil { list.adapter!!.itemCount == 2 }
            // Deleting row 0 removes c.jpg from disk and its row from the database.
            assertFalse(copies[2].exists() || io { dao.exists("/wa/c.jpg") })
            media.binding.headerText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The header opens a delete-all dialog; confirming it empties the list, the copies on
            // disk and the table.
            media.deleteAllDialog!!.requireView().findViewById<View>(R.id.tvRightSubmit).performClick()
            idleUntil { list.adapter!!.itemCount == 0 }
            assertTrue(copies.none { it.exists() })
            assertEquals(0, io { dao.getAllMedia()!!.size })
            assertEquals(View.VISIBLE, media.binding.includedRow.emptyLayout.visibility)
            media.binding.includedRow.addButton.performClick()
            // The empty layout's add button opens a CommonDialog.
            assertTrue(ShadowDialog.getLatestDialog().let { it is CommonDialog && it.isShowing })
        } finally {
            AdManager.isMemberVip = false
        }
    }
}
