/*
 * Tells whether the app still lacks each permission or access it depends on. The checks cover the
 * notification grant, notification-listener access for MyNotificationService, the media read
 * permissions, and a persisted grant for one media folder. Each check returns true when the item
 * is missing, so a true result means the caller has something to request.
 */
package app.util

import android.Manifest
import android.content.ComponentName
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.service.MyNotificationService

object PermissionChecker {
    /**
     * These three media read permissions are passed together as one list to the permission
     * library's isGranted.
     */
    val requiredPermissions = arrayListOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    )

    // Returns true when the notification permission is missing
    fun isNotificationPermissionDenied(): Boolean {
        // Android 13 and later need the runtime POST_NOTIFICATIONS grant; earlier versions go
        // through the notification settings check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Kiểm tra cho Android 13+
            ContextCompat.checkSelfPermission(
                MyApplication.getInstance(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        } else {
            !permission.PermissionChecker.isGranted(
                MyApplication.getInstance(),
                permission.PermissionArgs.asList("android.permission.NOTIFICATION_SERVICE")
            )
        }
    }

    fun isNotificationAccessDenied(contentResolver: ContentResolver): Boolean {
        val app = MyApplication.getInstance()
        val cn = ComponentName(app, MyNotificationService::class.java)
        var res = false
        // The setting lists enabled listeners as flattened component names. A substring match on
        // this service's flattened name shows whether the user enabled it. A null setting counts
        // as not enabled, so the method returns true.
        val flat = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        if (flat != null) {
            res = flat.contains(cn.flattenToString())
        }

        AppLog.info("Notification access permission denied result " + res)
        return !res
    }

    fun isMediaPermissionDenied(): Boolean {
        return !permission.PermissionChecker.isGranted(
            MyApplication.getInstance(),
            requiredPermissions
        )
    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun needsMediaFolderAccess(contentResolver: ContentResolver): Boolean {
        val persistedUriPermissions = contentResolver.persistedUriPermissions

        // With no persisted grants at all, folder access is still needed.
        if(persistedUriPermissions.isEmpty()) return true

        for (persistedUriPermission in persistedUriPermissions) {
            val uri = persistedUriPermission.uri.toString()
            // Only an exact match on this tree URI counts, so a grant on a parent folder or a
            // differently encoded URI still leads to true.
            if (uri == "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia") {
                return false
            }
        }
        AppLog.info("persistedUriPermissions " + persistedUriPermissions)
        return true
    }
}
