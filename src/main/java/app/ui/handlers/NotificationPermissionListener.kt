/*
 * Dialog button handler that dismisses the dialog, reports Notification_Allow and asks for
 * notification permission. From API 33 it first checks whether POST_NOTIFICATIONS is permanently
 * denied and, if so, opens a settings intent; otherwise, and below API 33, it issues a runtime
 * request answered by NotificationGrantCallback.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.os.Build
import app.util.AnalyticsReporter
import app.util.AppLog
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import permission.PermissionArgs
import permission.PermissionChecker
import permission.PermissionRequest
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity

class NotificationPermissionListener(private val activity: MainActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        AnalyticsReporter.reportNormalEvent("Notification_Allow")
        if (Build.VERSION.SDK_INT >= 33) {
            val permissions = PermissionArgs.asList(*arrayOf("android.permission.POST_NOTIFICATIONS"))
            // Over this one-element list, any is true only when
            // PermissionChecker.isPermanentlyDenied reports POST_NOTIFICATIONS.
            val permanentDenied = permissions.any { PermissionChecker.isPermanentlyDenied(activity, it as String) }
            AppLog.info("permanentDenied $permanentDenied")
            if (permanentDenied) {
                // Permission can no longer be requested: open the system settings page instead
                val newIntent = PermissionArgs.settingsIntent(activity, PermissionArgs.asList(*arrayOf("android.permission.NOTIFICATION_SERVICE")))
                // The settings screen returns to MainActivity's onActivityResult under request
                // code 1025.
                activity.startActivityForResult(newIntent, 1025)
            } else {
                // activity.instance must be set by now, or the !! throws NullPointerException; the
                // same holds in the pre-33 branch.
                val request = PermissionRequest(activity.instance!!)
                request.addPermission("android.permission.POST_NOTIFICATIONS")
                request.request(NotificationGrantCallback())
            }
        } else {
            val request = PermissionRequest(activity.instance!!)
            request.addPermission("android.permission.NOTIFICATION_SERVICE")
            request.request(NotificationGrantCallback())
        }
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
