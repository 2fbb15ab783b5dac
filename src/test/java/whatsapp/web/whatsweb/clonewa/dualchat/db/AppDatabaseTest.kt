/*
 * Runs the DAO queries of AppDatabase and WhatsWebDatabase on Robolectric SQLite files. Every DAO
 * call is made inside Background.io, and the results are checked back on the test thread. The
 * chat, media and status tests insert rows through small builders, change them, and read them back
 * to pin ordering, filtering and counts. The last test writes a version 2 file by hand and checks
 * that opening AppDatabase upgrades it to version 4.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db

import android.database.sqlite.SQLiteDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import testutil.Background.forgetDatabases
import testutil.Background.io

/** The DAO queries the jobs run, through the app's own databases (Room refuses the main thread). */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {


    /**
     * Builds a chat row whose content is m followed by the time and whose msgTime equals its
     * timestamp. By default the row is unread with statue 1.
     */
    private fun chat(title: String, time: Long, read: Boolean = false, statue: Int = 1) =
        WhatsChatBean(null, null, title, "m$time", time, 0, null, false, read, msgTime = time, statue = statue)

    /**
     * Builds a media row whose path is /copy/ followed by dbId. The by-path delete of /copy/q
     * relies on this.
     */
    private fun media(dbId: String, time: Long) =
        WhatsMediaBean(null, dbId, "/copy/$dbId", null, "image/jpeg", time, 1L, dbId)

    @After
    fun tearDown() = forgetDatabases()

    @Test
    fun savedStatusesListNewestFirstAndDeleteByName() {
        val dao = AppDatabase.getInstance().statusMediaDao
        // Statuses a, b and c get times 1, 3 and 2. Deleting b leaves c then a, which shows getAll
        // lists by time, newest first.
        val names = io {
            for ((name, time) in listOf("a.jpg" to 1L, "b.mp4" to 3L, "c.jpg" to 2L)) {
                dao.insert(StatusMediaBean(name = name, path = "/s/$name", uri = null, type = "image/jpeg", time = time))
            }
            dao.deleteByName("b.mp4")
            dao.getAll().map { it.name }
        }
        assertEquals(listOf("c.jpg", "a.jpg"), names)
    }

    @Test
    fun chatsWithUnreadCountsMarkReadAndDeletedOnly() {
        val dao = AppDatabase.getInstance().whatsChatDao
        io {
            dao.insert(chat("A", 5))
            dao.insert(chat("A", 9, statue = WhatsChatBean.STATUE_DELETE))
            dao.insert(chat("B", 7, read = true))
        }
        // getAllChats gives one entry per title, carrying its latest timestamp, newest first. Here
        // that is A at 9 (the deleted-status row), then B at 7.
        assertEquals(listOf("A" to 9L, "B" to 7L), io { dao.getAllChats()!!.map { it.title to it.timestamp } })
        // Both A rows count as unread whatever their statue. B's only row is read, so B counts 0.
        assertEquals(2 to 0, io { dao.countUnreadByJid("A") to dao.countUnreadByJid("B") })
        // findByJid returns only A's row at 9, the one inserted with STATUE_DELETE.
        assertEquals(listOf(9L), io { dao.findByJid("A")!!.map { it.timestamp } })
        io { dao.markReadByJid("A") }
        assertEquals(0, io { dao.countUnreadByJid("A") })
        assertTrue(io { dao.findByName("A")!!.all { it.hasRead } })
    }

    @Test
    fun recoveredMediaMarkedDeletedListedByTimeThenRemoved() {
        val dao = AppDatabase.getInstance().whatsMediaDao
        io { listOf(media("x", 1), media("y", 2), media("z", 3)).forEach(dao::insert) }
        assertTrue(io { dao.exists("x") })
        assertFalse(io { dao.exists("w") })
        // x, y and z have times 1, 2 and 3. Only x and y are marked, and getAllPending lists them
        // newest first.
        io { dao.markDeleted("x"); dao.markDeleted("y") }
        assertEquals(listOf("y", "x"), io { dao.getAllPending()!!.map { it.dbId } })
        io { dao.deleteByDbId("y") }
        assertEquals(listOf("x"), io { dao.getAllPending()!!.map { it.dbId } })
        // After clear, only z remains: the one row that was never marked deleted.
        io { dao.clear() }
        assertEquals(listOf("z"), io { dao.getAllMedia()!!.map { it.dbId } })
    }

    @Test
    fun whatsWebDownloadsDeletedByIdAndByPath() {
        val dao = WhatsWebDatabase.getInstance().whatsMediaDao
        io { dao.insert(media("p", 1)); dao.insert(media("q", 2)) }
        // The list is read before any delete, so row p can be deleted as an object while q goes by
        // its /copy/q path.
        val saved = io { dao.getAllMedia()!! }
        io { dao.delete(saved.first { it.dbId == "p" }); dao.deleteByPath("/copy/q") }
        assertEquals(2, saved.size)
        assertTrue(io { dao.getAllMedia()!!.isEmpty() })
    }

    @Test
    fun versionTwoFileMigratesToFour() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("case")
        file.parentFile!!.mkdirs()
        // Writes version 2 tables by hand into the file that getInstance() then opens, as finding
        // row A through the DAO shows. This chat table has no read, statue or icon columns.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `StatusMediaBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `uri` TEXT, `type` TEXT, `time` INTEGER, `statue` INTEGER, `cachePath` TEXT)")
            db.execSQL("CREATE TABLE `WhatsChatBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lastRowId` INTEGER, `title` TEXT, `content` TEXT, `timestamp` INTEGER, `mineType` INTEGER, `uri` TEXT, `onlyDelete` INTEGER)")
            db.execSQL("CREATE TABLE `WhatsMediaBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `fileTypeId` TEXT, `mineType` TEXT, `time` INTEGER, `fileSize` INTEGER, `dbId` TEXT, `saved` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `statuses` INTEGER NOT NULL)")
            db.execSQL("INSERT INTO WhatsChatBean (title, content, timestamp) VALUES ('A', 'old', 4)")
            db.version = 2
        }
        val dao = AppDatabase.getInstance().whatsChatDao
        val old = io { dao.findByName("A")!!.single() }
        // The upgraded row counts as read, with statue 0 and no icon, so it adds nothing to the
        // unread count.
        assertEquals(listOf(true, 0, null), listOf(old.hasRead, old.statue, old.iconPath))
        assertEquals(0, io { dao.countUnreadByJid("A") })
        assertEquals(4, io { AppDatabase.getInstance().openHelper.readableDatabase.version })
    }
}
