package app.ui.handlers

import ad.nativeview.ExactAlarmResultCallback
import app.util.AnalyticsReporter
import app.util.AppLog
import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity

class BatteryOptimizationCallback(private val activity: MainActivity) : x8.f_2 {
    /**
     * The exact-alarm request is made only when the exemption is granted; the x8.h_2.a call below
     * runs either way.
     */
    override fun e(list: ArrayList<String>, granted: Boolean) {
        if (granted) {
            AnalyticsReporter.registerNotificationProperty()
            AnalyticsReporter.reportNormalEvent("PowerOpt_Allow")
            // Persists the grant under BATTERY_OPTIMIZATION.
            Prefs.save(true,"BATTERY_OPTIMIZATION")
            AppLog.Companion.info("getExactAlarm getExactAlarm")
            val request = x8.u_2(activity)
            request.a("android.permission.SCHEDULE_EXACT_ALARM")
            request.b(ExactAlarmResultCallback())
        }
        x8.h_2.a(activity, x8.t_2.b(arrayOf("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")))


    }

    override fun h() {
    }
}
