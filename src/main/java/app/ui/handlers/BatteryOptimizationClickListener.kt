/*
 * Dialog button handler that dismisses the dialog, reports PowerOpt_Allow_Click and requests the
 * ignore-battery-optimizations exemption, handing the result to BatteryOptimizationCallback.
 */
package app.ui.handlers

import android.content.DialogInterface
import app.util.AnalyticsReporter
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import permission.PermissionRequest
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity

class BatteryOptimizationClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        AnalyticsReporter.reportNormalEvent("PowerOpt_Allow_Click")
        val request = PermissionRequest(activity)
        request.addPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
        request.request(BatteryOptimizationCallback(activity))
        // Tracking runs after the request is started, on the already dismissed dialog.
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
