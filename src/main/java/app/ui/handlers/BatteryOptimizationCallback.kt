/*
 * Receives the outcome of the battery-optimization exemption request started by
 * BatteryOptimizationClickListener. On a grant it registers the notification property, reports
 * PowerOpt_Allow, stores true under BATTERY_OPTIMIZATION in Prefs and chains a request for
 * SCHEDULE_EXACT_ALARM, whose result goes to ExactAlarmResultCallback.
 */
package app.ui.handlers

import ad.nativeview.ExactAlarmResultCallback
import app.util.AnalyticsReporter
import app.util.AppLog
import app.util.Prefs
import permission.PermissionArgs
import permission.PermissionCallback
import permission.PermissionChecker
import permission.PermissionRequest
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity

class BatteryOptimizationCallback(private val activity: MainActivity) : PermissionCallback {
    /**
     * The exact-alarm request is made only when the exemption is granted; the isGranted call below
     * runs either way.
     */
    override fun onGranted(list: ArrayList<String>, granted: Boolean) {
        if (granted) {
            AnalyticsReporter.registerNotificationProperty()
            AnalyticsReporter.reportNormalEvent("PowerOpt_Allow")
            Prefs.putValue(true,"BATTERY_OPTIMIZATION")
            AppLog.info("getExactAlarm getExactAlarm")
            // The exact-alarm request is built on the same MainActivity that made the exemption
            // request.
            val request = PermissionRequest(activity)
            request.addPermission("android.permission.SCHEDULE_EXACT_ALARM")
            request.request(ExactAlarmResultCallback())
        }
        PermissionChecker.isGranted(activity, PermissionArgs.asList(*arrayOf("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")))


    }

    /**
     * A denial is neither reported nor stored.
     */
    override fun onDenied() {
    }
}
