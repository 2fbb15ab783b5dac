package app.ui.handlers

import android.content.DialogInterface
import android.os.Build
import app.util.AnalyticsReporter
import app.util.AppLog
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity

class NotificationPermissionListener(private val activity: MainActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // Reported on every tap, before any permission outcome is known.
        AnalyticsReporter.reportNormalEvent("Notification_Allow")
        // API 33 added the POST_NOTIFICATIONS runtime permission; older versions request
        // NOTIFICATION_SERVICE instead.
        if (Build.VERSION.SDK_INT >= 33) {
            val permissions = x8.t_2.b(arrayOf("android.permission.POST_NOTIFICATIONS"))
            val permanentDenied = permissions.any { x8.h_2.a.b(activity, it as String) }
            AppLog.Companion.info("permanentDenied $permanentDenied")
            if (permanentDenied) {
                // Permission can no longer be requested: open the system settings page instead
                val newIntent = x8.t_2.h(activity, x8.t_2.b(arrayOf("android.permission.NOTIFICATION_SERVICE")))
                // 1025 identifies this return in MainActivity's onActivityResult.
                activity.startActivityForResult(newIntent, 1025)
            } else {
                // activity.instance must be non-null here, or !! throws NullPointerException.
                val request = x8.u_2(activity.instance!!)
                request.a("android.permission.POST_NOTIFICATIONS")
                request.b(g1.c_2())
            }
        } else {
            val request = x8.u_2(activity.instance!!)
            request.a("android.permission.NOTIFICATION_SERVICE")
            request.b(androidx.navigation.fragment.a_2())
        }
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
