/*
 * Checks that a delete through the app's content provider removes no rows but still notifies
 * observers of that exact uri. The test registers an observer on the media/7 uri, requires delete
 * to return 0, and then requires the observer to have seen that uri once.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.contentprovider

import android.database.ContentObserver
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MyContentProviderTest {

    @Test
    fun deleteNotifiesTheUrisObserversAndRemovesNothing() {
        val uri = Uri.parse("content://whatsapp.web.whatsweb.clonewa.dualchat.contentprovider/media/7")
        val changed = ArrayList<Uri?>()
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.registerContentObserver(uri, false, object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean, changedUri: Uri?) {
                changed.add(changedUri)
            }
        })
        assertEquals(0, resolver.delete(uri, null, null))
        // The main looper is idled before the check, so a change notification queued on it has
        // been delivered.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(uri), changed)
    }
}
