/*
 * Tests the status saver's Recent and Saved tabs. On newer API levels the Recent tab reads
 * statuses through a granted document tree. For that case the test registers StorageDocuments
 * under the external-storage documents authority and writes files into Robolectric's storage. One
 * test lowers SDK_INT to 29 so the screen scans a plain folder instead. Saved entries are rows in
 * statusMediaDao, either seeded directly or created by downloading from the grid or the viewer.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Intent
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.view.View
import app.fragment.MediaGridFragment
import app.fragment.SavedStatusFragment
import app.fragment.StatusMediaFragment
import app.status.StatusConstants
import app.util.FileUtils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import testutil.MediaTestSupport.cell
import testutil.MediaTestSupport
import testutil.MediaTestSupport.idleUntil
import testutil.MediaTestSupport.openViewer
import testutil.MediaTestSupport.page
import testutil.Background.io
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StatusSaverActivityTest {
    /**
     * Read when the test class is constructed, before any test changes it, so reset can restore
     * the runner's own level.
     */
    private val sdk = Build.VERSION.SDK_INT
    private val statuses get() = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")

    /** The external-storage documents provider, serving "primary:<path>" from Robolectric's storage. */
    class StorageDocuments : ContentProvider() {
        private val root get() = Environment.getExternalStorageDirectory()
        // Maps a document ID to a file by dropping everything up to the first colon, so
        // primary:Android/x becomes root/Android/x.
        private fun file(uri: Uri) = File(root, DocumentsContract.getDocumentId(uri).substringAfter(':'))
        // Columns default to the display name when no projection is given; each row always adds
        // the ID, the name and the MIME type.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p ?: arrayOf(Document.COLUMN_DISPLAY_NAME)).apply {
            // A URI ending in children lists the folder's files, which fails if the folder is
            // missing; any other URI describes only that one document.
            val files = if (uri.lastPathSegment == "children") file(uri).listFiles()!!.toList() else listOf(file(uri))
            files.forEach { f ->
                newRow().add(Document.COLUMN_DOCUMENT_ID, "primary:" + f.relativeTo(root).path)
                    .add(Document.COLUMN_DISPLAY_NAME, f.name).add(Document.COLUMN_MIME_TYPE, getType(Uri.fromFile(f)))
            }
        }
        override fun getType(uri: Uri) = FileUtils.getMimeType(uri.path!!)
        // Files are opened read-only, and the insert, update and delete overrides change nothing,
        // so the provider only serves reads.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Before
    @After
    fun reset() {
        // Restores the level captured at construction, because
        // recentTabScansTheFolderBelowAndroid11 lowers it to 29 by reflection.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        MediaTestSupport.reset()
    }

    /**
     * Creates the folder and writes each named file with its own name as content, so copies can
     * later be checked by their text.
     */
    private fun put(dir: File, vararg names: String) = names.forEach { File(dir.apply { mkdirs() }, it).writeText(it) }

    private fun save(name: String, path: String, type: String) =
        io { AppDatabase.getInstance().statusMediaDao.insert(StatusMediaBean(name = name, path = path, uri = path, type = type, time = 1L)) }

    /** The granted tree's .Statuses, as on API 30+. */
    private fun treeStatuses(vararg names: String) {
        // Registers the provider under the authority that tree URIs use, so queries on the granted
        // tree reach these files.
        Robolectric.setupContentProvider(StorageDocuments::class.java, "com.android.externalstorage.documents")
        put(statuses, *names)
    }

    private fun open(intent: Intent = Intent()) = Robolectric.buildActivity(StatusSaverActivity::class.java, intent).setup().get()

    @Test
    fun recentTabScansTheTreeMarksSavedOnesAndDownloads() {
        // Four files go in, but three items are expected below: c.txt is not listed.
        treeStatuses("a.jpg", "b.mp4", "c.txt", "gone.jpg")
        // b.mp4 already has a saved row, so its grid item comes back marked DOWNLOADED with its
        // download button hidden.
        save("b.mp4", "/saved/b.mp4", "video/mp4")
        val activity = open(Intent().putExtra("ACTIVITY_SHOW_AD", true))
        assertEquals(listOf("Recent", "Saved"), (0..1).map { activity.binding.tabs.getTabAt(it)!!.text.toString() })
        val recent = activity.page<MediaGridFragment>(activity.binding.pager, 0)
        idleUntil { recent.mAdapter.data.size == 3 }
        // Maps each name to its grid position, so the test does not depend on scan order.
        val at = recent.mAdapter.data.withIndex().associate { it.value.name to it.index }
        assertTrue(recent.mAdapter.data[0].uri!!.startsWith("content://com.android.externalstorage.documents/tree/"))
        assertEquals(StatusConstants.DOWNLOADED, recent.mAdapter.data[at["b.mp4"]!!].statue)
        assertEquals(View.GONE, cell(recent.binding.recyclerView, at["b.mp4"]!!, R.id.llDownload).visibility)

        val saved = activity.page<SavedStatusFragment>(activity.binding.pager, 1)
        idleUntil { saved.getAdapter().data.size == 1 }
        // Selects the Recent page again, after the Saved page was brought up, before tapping
        // Recent cells.
        activity.page<MediaGridFragment>(activity.binding.pager, 0)
        // a status WhatsApp removed after the scan is not saved
        File(statuses, "gone.jpg").delete()
        // gone.jpg was deleted after the scan, so its download saves nothing and its button stays
        // visible.
        cell(recent.binding.recyclerView, at["gone.jpg"]!!, R.id.llDownload).performClick()
        cell(recent.binding.recyclerView, at["a.jpg"]!!, R.id.llDownload).performClick()
        // There are now two rows, the seeded b.mp4 plus the downloaded a.jpg, listed with a.jpg
        // first.
        idleUntil { saved.getAdapter().data.size == 2 }
        assertEquals(listOf("a.jpg", "b.mp4"), saved.getAdapter().data.map { it.name })
        // The downloaded copy holds the text put() wrote, which shows the bytes came from the
        // provider's file.
        assertEquals("a.jpg", File(FileUtils.getDownloadPath("a.jpg")).readText())
        assertEquals(View.GONE, cell(recent.binding.recyclerView, at["a.jpg"]!!, R.id.llDownload).visibility)
        assertEquals(View.VISIBLE, cell(recent.binding.recyclerView, at["gone.jpg"]!!, R.id.llDownload).visibility)

        // opened without an ad: back shows one
        activity.onBackPressed()
        // Waits until a log line under the analytics tag contains AD_Show_.
        idleUntil { ShadowLog.getLogsForTag("ThinkingAnalytics").any { "AD_Show_" in it.msg } }
    }

    @Test
    fun recentTabScansTheFolderBelowAndroid11() {
        // At SDK_INT 29 the screen reads StatusConstants.statusDir directly instead of a document
        // tree.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        val dir = File(StatusConstants.statusDir)
        // .nomedia and a file in the Sent subfolder are written as well; only a.jpg is expected,
        // so both are skipped.
        put(dir, "a.jpg", ".nomedia")
        put(File(dir, "Sent"), "mine.jpg")
        val recent = open().let { it.page<MediaGridFragment>(it.binding.pager, 0) }
        idleUntil { recent.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("a.jpg"), recent.mAdapter.data.map { it.name })
        assertEquals(StatusConstants.STATUS_TYPE_RECENT, recent.mAdapter.data[0].statue)
    }

    @Test
    fun viewerDownloadsARecentStatusAndShares() {
        treeStatuses("a.jpg")
        val activity = open()
        val recent = activity.page<MediaGridFragment>(activity.binding.pager, 0)
        idleUntil { recent.mAdapter.data.size == 1 }
        val page = openViewer<StatusMediaFragment>(activity, cell(recent.binding.recyclerView, 0))
        assertEquals(View.VISIBLE, page.binding.thirdImage.visibility)
        assertEquals(View.GONE, page.binding.coverVideo.visibility)
        page.binding.secondImage.performClick()
        // secondImage is the download control here; it hides once the save finishes, after which a
        // row exists and the grid item reads DOWNLOADED.
        idleUntil { page.binding.secondImage.visibility == View.GONE }
        assertEquals(listOf("a.jpg"), io { AppDatabase.getInstance().statusMediaDao.getAll()!!.map { it.name } })
        assertEquals(StatusConstants.DOWNLOADED, recent.mAdapter.data[0].statue)

        page.binding.fourthImage.performClick()
        val share = shadowOf(page.requireActivity()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // fourthImage shares through a chooser whose inner stream is the item's own tree URI.
        assertEquals(Uri.parse(recent.mAdapter.data[0].uri), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun viewerDeletesASavedStatus() {
        val path = FileUtils.getDownloadPath("b.mp4")
        put(File(path).parentFile!!, "b.mp4")
        save("b.mp4", path, "video/mp4")
        val activity = open()
        val recent = activity.page<MediaGridFragment>(activity.binding.pager, 0)
        // Waits for the Recent page's ad to show before moving to the Saved page.
        idleUntil { recent.adHelper.adShown }
        val saved = activity.page<SavedStatusFragment>(activity.binding.pager, 1)
        idleUntil { saved.getAdapter().data.size == 1 }
        val page = openViewer<StatusMediaFragment>(activity, cell(saved.binding.recycler, 0))
        // A saved video shows its video cover, and the download control is hidden.
        assertEquals(View.VISIBLE, page.binding.coverVideo.visibility)
        assertEquals(View.GONE, page.binding.secondImage.visibility)
        page.binding.firstImage.performClick()
        idleUntil { page.dialog!!.isAdded }
        // Confirming delete removes the file, the database row and the Saved adapter entry, and
        // finishes the viewer.
        page.dialog!!.requireView().findViewById<View>(R.id.tvRightSubmit).performClick()
        idleUntil { page.requireActivity().isFinishing }
        assertFalse(File(path).exists())
        assertTrue(io { AppDatabase.getInstance().statusMediaDao.getAll()!!.isEmpty() })
        assertTrue(saved.getAdapter().data.isEmpty())
    }
}
