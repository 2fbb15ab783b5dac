/*
 * Walks the storage-permission guide through its main path under Robolectric, with one wrong pick
 * along the way. Tapping Allow records a runtime request, which the test grants by hand; the
 * activity then launches a document-tree picker, and the test feeds picker results back through
 * the activity shadow. A parent-folder result is refused and nothing is persisted. The Media tree
 * is persisted and reveals Start, which launches the status saver and finishes the guide. Each
 * step depends on the one before it: the picker only exists after the grant, and Start only shows
 * after the tree is persisted.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.status.StatusConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import whatsapp.web.whatsweb.clonewa.dualchat.R

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    /** Allow asks for the media permissions, then opens the picker at WhatsApp's Media folder; only that exact tree is kept; Start opens the status saver. */
    @Test
    fun allowThenPickTheExactTreeThenStart() {
        // setup() runs create, start and resume, so the binding is inflated and Start (text4) can
        // be checked as hidden before any grant.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        assertEquals(View.GONE, activity.binding.text4.visibility)
        activity.binding.text1.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // Granting on the application fires no callback, so the result is delivered directly;
        // IntArray(3) holds one zero, which is PERMISSION_GRANTED, for each requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3))
        // The picker launch is posted to the main looper, so it only shows up after the looper is
        // drained.
        shadowOf(Looper.getMainLooper()).idle()

        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(400, picker.requestCode)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        assertEquals(StatusConstants.WHATSAPP_TREE_URI, picker.intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI"))

        // A parent folder is refused: toast, no grant, no Start
        val parent = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia")
        // receiveResult matches the picker's own intent, so the activity gets request code 400
        // together with RESULT_OK.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(parent))
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.permission_incorrect_tip), toast.text.toString())
        assertTrue(activity.contentResolver.persistedUriPermissions.isEmpty())
        assertEquals(View.GONE, activity.binding.text4.visibility)

        val media = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(media))
        // single() fails on zero grants or two, so it also proves that the refused parent folder
        // left nothing behind.
        assertEquals(media, activity.contentResolver.persistedUriPermissions.single().uri)
        assertEquals(View.VISIBLE, activity.binding.text4.visibility)

        activity.binding.text4.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StatusSaverActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("ACTIVITY_SHOW_AD", false))
        assertTrue(activity.isFinishing)
    }
}
