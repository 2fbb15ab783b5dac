/*
 * Tests the saved-files screen against files written to disk together with media rows in the app
 * database. Each test seeds both, opens the activity, and takes the pager's fragment for a tab. It
 * then waits until that fragment's adapter has loaded, since loading does not finish inside setup.
 * Actions are driven by clicking cells, menu rows and confirm buttons. Results are checked on the
 * started intents, the chooser's inner share intent, the adapter, the database rows and the files
 * on disk.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.dialog.MessageFragment
import app.fragment.PreviewFragment
import app.fragment.SaveFileDocumentFragment
import app.fragment.SaveFileImageFragment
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
import testutil.MediaTestSupport.cell
import testutil.MediaTestSupport
import testutil.MediaTestSupport.idleUntil
import testutil.MediaTestSupport.openViewer
import testutil.MediaTestSupport.page
import testutil.Background.io
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SaveFileActivityTest {
    /**
     * A getter, so every use fetches the current database instance rather than one kept from
     * before a reset.
     */
    private val dao get() = WhatsWebDatabase.getInstance().whatsMediaDao

    @Before
    @After
    fun reset() = MediaTestSupport.reset()

    /** A file saved from WhatsApp Web: on disk and as a row; returns its path. */
    private fun saved(dir: String, name: String, mime: String): String {
        // The file holds its own name as text, so its length is non-zero and the row's stored size
        // matches it.
        val file = File(dir, name).apply { parentFile!!.mkdirs(); writeText(name) }
        io { dao.insert(WhatsMediaBean(null, name, file.path, null, mime, file.length(), 1L, file.path)) }
        return file.path
    }

    private fun rows() = io { dao.getAllMedia()!!.map { it.name } }

    private fun open() = Robolectric.buildActivity(SaveFileActivity::class.java).setup().get()

    private fun Fragment.dialog(): DialogFragment {
        // Waits until a DialogFragment has been added, then returns the last one, so a confirm
        // dialog opened from a menu dialog is the one returned.
        idleUntil { childFragmentManager.fragments.any { it is DialogFragment && it.isAdded } }
        return childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
    }

    /** The file the chooser shares, with its read grant. */
    private fun Intent.chosen(): Uri? {
        // The chooser wraps the real share intent in EXTRA_INTENT; that inner intent must carry
        // the read grant for the shared URI.
        val share = getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        return share.getParcelableExtra(Intent.EXTRA_STREAM)
    }

    @Test
    fun eachTabListsItsKind() {
        saved(FileUtils.imageDir, "a.jpg", "image/jpeg")
        saved(FileUtils.videoDir, "v.mp4", "video/mp4")
        saved(FileUtils.fileDir, "d.pdf", "application/pdf")
        val activity = open()
        assertEquals(listOf("Images", "Videos", "Documents"), (0..2).map { activity.binding.tabs.getTabAt(it)!!.text.toString() })
        val images = activity.page<SaveFileImageFragment>(activity.binding.pager, 0)
        // Each tab loads its list asynchronously, so the test waits for data before reading names.
        idleUntil { images.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("a.jpg"), images.mAdapter.data.map { it.name })
        // The Videos tab reuses SaveFileImageFragment; only the Documents tab has its own fragment
        // type.
        val videos = activity.page<SaveFileImageFragment>(activity.binding.pager, 1)
        idleUntil { videos.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("v.mp4"), videos.mAdapter.data.map { it.name })
        val documents = activity.page<SaveFileDocumentFragment>(activity.binding.pager, 2)
        idleUntil { documents.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("d.pdf"), documents.mAdapter.data.map { it.name })
    }

    @Test
    fun imageOpensSharesAndDeletes() {
        val a = saved(FileUtils.imageDir, "a.jpg", "image/jpeg")
        saved(FileUtils.imageDir, "b.jpg", "image/jpeg")
        val activity = open()
        val images = activity.page<SaveFileImageFragment>(activity.binding.pager, 0)
        idleUntil { images.mAdapter.data.size == 2 }
        // Row order is not assumed; the position of a.jpg is looked up by name.
        val at = images.mAdapter.data.indexOfFirst { it.name == "a.jpg" }
        cell(images.binding.recycler, at, R.id.ivImg).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(NormalMediaActivity::class.java.name, viewer.component?.className)
        // The viewer gets a list of paths plus an index, and the entry at that index must be a's
        // path.
        assertEquals(a, viewer.getStringArrayListExtra("data")!![viewer.getIntExtra("index", -1)])
        cell(images.binding.recycler, at, R.id.tv_share).performClick()
        assertEquals(FileUtils.getFileUri(a), shadowOf(activity).nextStartedActivity.chosen())

        cell(images.binding.recycler, at, R.id.tv_delete).performClick()
        images.dialog().requireView().findViewById<View>(R.id.tvRightSubmit).performClick()
        idleUntil { images.mAdapter.data.size == 1 }
        assertEquals(listOf("b.jpg"), images.mAdapter.data.map { it.name })
        // Deletion is checked in all three places: the adapter, the database row and the file on
        // disk.
        assertEquals(listOf("b.jpg"), rows())
        assertFalse(File(a).exists())
    }

    @Test
    fun documentMenuOpensSharesAndDeletes() {
        val d = saved(FileUtils.fileDir, "d.pdf", "application/pdf")
        val activity = open()
        val documents = activity.page<SaveFileDocumentFragment>(activity.binding.pager, 2)
        idleUntil { documents.mAdapter.data.isNotEmpty() }
        val uri = FileUtils.getFileUri(d)
        fun menu(row: Int) {
            // Tapping the only document row opens a MessageFragment menu whose rows carry the
            // llOpen, llShare and llDelete ids.
            cell(documents.binding.recycler, 0).performClick()
            (documents.dialog() as MessageFragment).requireView().findViewById<View>(row).performClick()
        }
        menu(R.id.llOpen)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(uri, view.data)
        assertEquals("application/pdf", view.type)
        // ACTION_VIEW carries the content URI, the stored MIME type and a read grant, so another
        // app can open the file.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        menu(R.id.llShare)
        assertEquals(uri, shadowOf(activity).nextStartedActivity.chosen())

        menu(R.id.llDelete)
        // llDelete opens a second dialog on top of the menu; dialog() returns the last one, which
        // is the confirm dialog.
        documents.dialog().requireView().findViewById<View>(R.id.tvRightSubmit).performClick()
        idleUntil { documents.mAdapter.data.isEmpty() && rows().isEmpty() }
        assertFalse(File(d).exists())
        assertEquals(View.VISIBLE, documents.mAdapter.emptyView!!.visibility)
    }

    @Test
    fun viewerSharesSavesAndDeletes() {
        val a = saved(FileUtils.imageDir, "a.jpg", "image/jpeg")
        val activity = open()
        val images = activity.page<SaveFileImageFragment>(activity.binding.pager, 0)
        idleUntil { images.mAdapter.data.isNotEmpty() }
        val page = openViewer<PreviewFragment>(activity, cell(images.binding.recycler, 0, R.id.ivImg))
        val viewer = page.requireActivity()
        // For an image the viewer shows thirdImage and hides the video cover.
        assertEquals(View.VISIBLE, page.binding.thirdImage.visibility)
        assertEquals(View.GONE, page.binding.coverVideo.visibility)

        page.binding.thirdImage2.performClick()
        assertEquals(FileUtils.getFileUri(a), shadowOf(viewer).nextStartedActivity.chosen())
        page.binding.secondImage.performClick()
        // secondImage writes a copy under the same name into the public Pictures folder; the wait
        // covers the copy finishing after the click returns.
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a.jpg")
        idleUntil { copy.exists() }

        page.binding.firstImage.performClick()
        page.dialog().requireView().findViewById<View>(R.id.tvRightSubmit).performClick()
        // Confirming delete in the viewer finishes the viewer and removes the row and the file;
        // the list on the saved-files screen then empties as well.
        idleUntil { viewer.isFinishing }
        assertTrue(rows().isEmpty())
        assertFalse(File(a).exists())
        idleUntil { images.mAdapter.data.isEmpty() }
    }
}
