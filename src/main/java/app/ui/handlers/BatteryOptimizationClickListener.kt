package app.ui.handlers

import android.content.DialogInterface
import app.util.AnalyticsReporter
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity

class BatteryOptimizationClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        AnalyticsReporter.reportNormalEvent("PowerOpt_Allow_Click")
        val request = x8.u_2(activity)
        request.a("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
        // BatteryOptimizationCallback receives the outcome and chains the exact-alarm request when
        // the exemption is granted.
        request.b(BatteryOptimizationCallback(activity))
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
