/*
 * Tests MyNotificationService and the media observers, checking their effects in AppDatabase's
 * tables and in FileUtils.whatsMediaDir. Notifications are handed straight to
 * onNotificationPosted. Media changes come from three sources: real files in the watched folder,
 * observer events called by hand, or a fake MediaStore provider. Database reads run inside io, and
 * idleUntil waits for work that finishes off the main thread.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.service

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.FileObserver
import android.os.Process
import android.provider.MediaStore
import android.service.notification.StatusBarNotification
import app.util.FileUtils
import mediafiles.MediaContentObserver
import mediafiles.MediaFileObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.Background.forgetDatabases
import testutil.Background.idleUntil
import testutil.Background.io
import tracker.ActivityTracker
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyNotificationServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(MyNotificationService::class.java).create().get()
    /**
     * This is a getter rather than a stored value, so each access calls AppDatabase.getInstance()
     * again instead of keeping one instance for the object's lifetime.
     */
    private val dao get() = AppDatabase.getInstance().whatsMediaDao
    /**
     * The folder the watching tests write into. Copies of what appears there are expected in
     * FileUtils.whatsMediaDir.
     */
    private val dir = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images")

    /**
     * Posts a notification as if it came from package pkg. It has a fixed title, the given text
     * and time, and a 4 by 4 large icon.
     */
    private fun post(text: String, time: Long, pkg: String = "com.whatsapp") {
        val notification = Notification.Builder(app, "c").setContentTitle("Ann").setContentText(text).setWhen(time)
            .setLargeIcon(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).build()
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, time))
    }

    @Before
    fun appInBackground() {
        // Activities other tests left started would keep the deleted-message notification back.
        ActivityTracker::class.java.getDeclaredField("started").apply { isAccessible = true }.setInt(ActivityTracker, 0)
    }

    @After
    fun tearDown() = forgetDatabases()

    @Test
    fun whatsAppMessagesStoredOnceAndTheDeletedOneMarkedAndNotified() {
        // The repeated hi at the same time must be stored once, and the com.example post ignored.
        // The placeholder must then mark a stored message and post one notification of the app's
        // own.
        post("hi", 1000); post("hi", 1000); post("not WhatsApp", 2000, "com.example"); post("bye", 3000)
        post(MyNotificationService.DELETED_PLACEHOLDER, 4000)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil { manager.allNotifications.size == 1 }
        // The notification's content intent must open MainActivity with REQUEST_CODE 200.
        val opens = shadowOf(manager.allNotifications[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name to 200, opens.component!!.className to opens.getIntExtra("REQUEST_CODE", 0))
        assertNull(manager.allNotifications[0].deleteIntent) // swiping it away opens nothing
        val rows = io { AppDatabase.getInstance().whatsChatDao.findByName("Ann")!! }.sortedBy { it.msgTime }
        // hi keeps statue 1, while bye, the last message before the placeholder, ends with 2.
        assertEquals(listOf("hi" to 1, "bye" to 2), rows.map { it.content to it.statue })
        // The large icon is saved to a file whose path the row keeps.
        assertTrue(File(rows[0].iconPath!!).exists())
    }

    /** Robolectric's FileObserver reports real file events of the watched folder. */
    @Test
    fun watchedWhatsAppMediaIsCopiedAndMarkedWhenTheOriginalGoes() {
        dir.mkdirs()
        service.onListenerConnected()
        val original = File(dir, "IMG-1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The row is keyed by the watched file's path, and its copy in whatsMediaDir holds all 3
        // bytes. Deleting the watched file then turns the row pending.
        idleUntil { io { dao.getAllMedia()!!.map { it.dbId } } == listOf(original.path) }
        assertEquals(3L, File(FileUtils.whatsMediaDir, "IMG-1.jpg").length())
        original.delete()
        idleUntil { io { dao.getAllPending()!!.map { it.dbId } } == listOf(original.path) }
        service.onListenerDisconnected()
    }

    @Test
    fun watchedMediaWrittenAfterItAppearsIsCopiedWhole() {
        dir.mkdirs()
        service.onListenerConnected()
        val original = File(dir, "VID-1.mp4").apply { createNewFile() }
        // The file is still empty when its row appears. The bytes appended afterwards must reach
        // the copy, whose length has to become 3.
        idleUntil { io { dao.exists(original.path) } }
        original.appendBytes(byteArrayOf(1, 2, 3))
        idleUntil { File(FileUtils.whatsMediaDir, "VID-1.mp4").length() == 3L }
        service.onListenerDisconnected()
    }

    @Test
    fun mediaMovedOutOfTheWatchedFolderIsMarkedLikeADeletedOne() {
        // The observer is built without the service and fed CREATE and MOVED_FROM by hand.
        val observer = MediaFileObserver(dir.path)
        val original = File(dir.apply { mkdirs() }, "IMG-2.jpg").apply { writeBytes(byteArrayOf(1)) }
        observer.onEvent(FileObserver.CREATE, original.name)
        idleUntil { io { dao.exists(original.path) } }
        // Renaming into the parent folder takes the file out of the watched folder. MOVED_FROM
        // must then mark its row pending, just as a delete would.
        original.renameTo(File(dir.parentFile, original.name))
        observer.onEvent(FileObserver.MOVED_FROM, original.name)
        idleUntil { io { dao.getAllPending()!!.map { it.dbId } } == listOf(original.path) }
    }

    /** MediaStore's row for a WhatsApp image. */
    class WhatsAppMediaStore : ContentProvider() {
        /**
         * Answers every query with one row: display name IMG-3.jpg, size 3, an image type and
         * owner com.whatsapp. Every other call does nothing.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_display_name", "_size", "mime_type", "owner_package_name")).apply { addRow(arrayOf<Any>("IMG-3.jpg", 3L, "image/jpeg", "com.whatsapp")) }
        override fun getType(uri: Uri) = null
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun mediaStoreUpdatesInABurstRecordTheWhatsAppFileOnce() {
        // Registered under MediaStore's authority so the observer's queries reach this provider.
        // The item's bytes come from the stream supplier instead.
        Robolectric.setupContentProvider(WhatsAppMediaStore::class.java, MediaStore.AUTHORITY)
        val item = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 7)
        shadowOf(app.contentResolver).registerInputStreamSupplier(item) { ByteArrayInputStream(byteArrayOf(1, 2, 3)) }
        val observer = MediaContentObserver(app, item, null)
        // Three update callbacks in a row must still yield exactly one row, keyed by the item
        // uri's string, with the 3 bytes copied under the queried display name.
        repeat(3) { observer.onChange(false, item, ContentResolver.NOTIFY_UPDATE) }
        idleUntil { io { dao.getAllMedia()!!.isNotEmpty() } }
        assertEquals(listOf(item.toString()), io { dao.getAllMedia()!!.map { it.dbId } })
        assertEquals(3L, File(FileUtils.whatsMediaDir, "IMG-3.jpg").length())
    }
}
